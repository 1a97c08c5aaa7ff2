/*
 * Sets up the program's global state in a fixed order: bbInit assigns a starting value to every
 * static field the game reads, and bbMain then sets the frame rate and creates the activity.
 * bbInit sets bb_director.g_activity to null and g_NORMAL_FPS to 60, so calling it after bbMain
 * would discard the activity and the 30 fps setting. Most of bbInit fills lookup tables that are
 * read by index: language arrays ordered like c_TextManager.m_language, per-level tables with one
 * entry per m_words row, store and purchase tables matched position by position, and RGB colour
 * triples. The other fields start as empty, null or false.
 */
package com.valritor.onepic2;

/**
 * Holds globals shared across the game, such as fonts, the purchase and ad managers, the
 * paying-user flag and the store link tables. bbInit assigns all of them before anything else
 * runs, and g_comicFont, g_letterFont, g_purchaseManager and g_adManager stay null there.
 */
class bb_ {
    static c_BitmapFont g_comicFont;
    static boolean g_isPayingUser;
    static c_PurchaseManager g_purchaseManager;
    static c_BitmapFont g_letterFont;
    static c_AdManager g_adManager;
    static boolean g_canUseCoinsForRating;
    /**
     * Store URI prefixes, matched by index with g_packageId. Indexes 0 to 5 are filled in bbInit,
     * and index 0 is an empty string in both arrays.
     */
    static String[] g_marketUriBase;
    static String[] g_packageId;

    /**
     * Sets the normal frame rate to 30 and builds the game activity into bb_director.g_activity.
     * This overrides the 60 that bbInit writes, so the effective rate depends on bbMain running
     * after bbInit.
     */
    static public int bbMain() {
        bb_director.g_NORMAL_FPS = 30;
        bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
        return 0;
    }

    /**
     * Returns 0 after assigning every global listed below. The result does not depend on the order
     * of most lines, but g__game is read from BBGame.Game() here, and g_sharedPreferences is
     * created through c_SharedPreferences.m_init(), so whatever those calls need must exist first.
     */
    static public int bbInit() {
        // Default normal frame rate, later replaced by the 30 that bbMain sets.
        bb_director.g_NORMAL_FPS = 60;
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        bb_director.g_activity = null;
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        // Starts as an empty array, not null, so code that loops over display modes finds zero
        // entries.
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        bb_app.g__updateRate = 0;
        bb_director.g_soundManager = null;
        // A single token object shared by JSON code, created with kind -1 and a null value.
        c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(-1, null);
        bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
        // JSON output settings: compact output, no indentation, and escaping of Unicode characters
        // and forward slashes.
        c_JSONData.m_humanReadable = false;
        c_JSONData.m_tabCount = 0;
        c_JSONData.m_escapeUnicode = true;
        c_JSONData.m_escapeForwardSlash = true;
        bb_director.g_scrollThreshold = 0.0f;
        bb_director.g_activeScene = null;
        // Frame rate used while paused; 4 against a normal rate of 60 or 30.
        bb_director.g_PAUSED_FPS = 4;
        bb_director.g_invalidated = false;
        // The scene stack starts empty and no scene is active.
        bb_director.g_sceneStack = new c_ArrayList().m_ArrayList_new();
        bb_asyncevent.g__current = null;
        bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL = null;
        bb_director.g_onlyDrawInvalidated = false;
        // Fixed random seed, so the random sequence is the same on every run until another value
        // is assigned to g_Seed.
        bb_random.g_Seed = 1234;
        // The reverse lookup starts as the shared empty int array. The alphabet is the standard
        // Base64 order, so a character's position is its 6-bit value: 'A'=0, 'a'=26, '0'=52,
        // '+'=62, '/'=63.
        c_Base64.m_toInt = bb_std_lang.emptyIntArray;
        c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        c_XORCipher.m_key = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        c_Data.m_data = null;
        // -1 lies outside the language indexes 0 to 5, so it cannot be used directly to read any
        // language table.
        bb_director.g_uiLanguageId = -1;
        c_Data.m_langPack = null;
        g_purchaseManager = null;
        // Coin amounts per purchasable item, matched by index with m_sku, m_skuPrice and each row
        // of m_pbBigText. For example, index 1 is the "more" SKU, giving 1500 coins for "2.99" and
        // labelled "MORE COINS" in English.
        c_Data.m_skuCoins = new int[]{300, 1500, 5000, 50000};
        c_Data.m_sku = new String[]{"com.valritor.onepic2.some", "com.valritor.onepic2.more", "com.valritor.onepic2.many", "com.valritor.onepic2.fortune"};
        c_Stack3.m_NIL = null;
        bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
        c_ImageManager.m_imagePool = new c_ImagePool().m_ImagePool_new();
        // One flag per language, in the order of m_language. Index 4 (Português) is 0, and several
        // Portuguese entries below are empty strings, including m_category, m_helpText and the
        // third item of m_hbBigText and m_hbSmallText.
        c_Data.m_langActive = new int[]{1, 1, 1, 1, 0, 1};
        // Language names that set the index order shared by all six-entry text tables in this
        // method, and by m_langKey: 0 English "e", 1 French "f", 2 Russian "r", 3 Spanish "s", 4
        // Portuguese "p", 5 German "g".
        c_TextManager.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch"};
        // Colours are RGB triples, each channel from 0 to 255.
        c_ImageManager.m_COLOR_WHITE = new int[]{255, 255, 255};
        bb_uigraphics.g_smallFont = null;
        g_letterFont = null;
        g_comicFont = null;
        // 13 word lists, one per level row. Most rows hold 20 words, but row 4 holds 30 and rows 7
        // and 10 hold 24, so code must use each row's own length. Case is mixed, as in "Lennon"
        // and "Architect", so any comparison that must ignore case has to normalise the text.
        c_Data.m_words = new String[][]{new String[]{"buttons", "pooltable", "pizza", "rings", "batteries", "balloons", "scissors", "bread", "rowboat", "cactus", "chips", "stapler", "grapes", "wig", "lime", "pie", "bucket", "diamond", "moon", "sushi"}, new String[]{"violin", "dolphin", "crab", "bracelet", "dollar", "lava", "stethoscope", "glass", "carrots", "bubble", "can", "tire", "hay", "rope", "peanut", "chimpanzee", "boat", "fan", "perfume", "well"}, new String[]{"shovel", "shoes", "camera", "octopus", "lock", "chocolate", "tablet", "ostrich", "funnels", "kitten", "almonds", "burner", "thermostat", "persimmons", "mousetrap", "windmill", "fossil", "bell", "book", "fly"}, new String[]{"engine", "asparagus", "pebbles", "buddha", "anchor", "camel", "disc", "lemurs", "gorilla", "shuttlecock", "ladder", "glasses", "tractor", "amber", "garlic", "pig", "sailboat", "cemetery", "puppy", "tajine"}, new String[]{"ford", "jolie", "beckham", "cher", "depardieu", "minnelli", "douglas", "foster", "gable", "murphy", "grant", "cruise", "hopkins", "jackson", "Lennon", "martin", "dion", "McCartney", "freeman", "mclachlan", "obama", "onassis", "presley", "joplin", "roberts", "shaw", "michael", "streisand", "zetajones", "aster"}, new String[]{"pistachios", "pot", "mask", "vacuum", "pharaoh", "badge", "helm", "ball", "bear", "belt", "pencils", "gramophone", "knives", "pool", "spoons", "lobster", "spanner", "flag", "match", "pillory"}, new String[]{"phone", "squirrel", "castle", "sausage", "wheel", "mouse", "chess", "heart", "saw", "plant", "pancakes", "parachute", "shrimp", "onion", "seagull", "swing", "gift", "mushrooms", "tie", "cicada"}, new String[]{"stonehenge", "louvre", "colosseum", "uluru", "alcatraz", "tajmahal", "angelfalls", "bigben", "chichenitza", "fuji", "gatewayarch", "kremlin", "parthenon", "luxor", "machupicchu", "casamila", "matterhorn", "notredame", "petra", "rushmore", "sphinx", "pompeii", "angkorwat", "saintmichel"}, new String[]{"lollipop", "mango", "clothespin", "houses", "dress", "lighthouse", "bus", "goggles", "key", "bottle", "cannon", "vegetables", "quiver", "lamb", "golf", "leaf", "hat", "telescope", "walnuts", "boots"}, new String[]{"troll", "artichokes", "rabbit", "hawk", "luggage", "graffiti", "origami", "skeleton", "weathercock", "computer", "chopsticks", "meerkat", "dolls", "peaches", "fox", "hand", "chain", "beaver", "microphone", "kiwano"}, new String[]{"Architect", "dancer", "driver", "Electrician", "Farmer", "hairdresser", "Judge", "Chemist", "Musician", "Firefighter", "dentist", "Pharmacist", "Referee", "Secretary", "surgeon", "Veterinarian", "wrestler", "Actor", "cop", "astronaut", "Carpenter", "florist", "butcher", "cashier"}, new String[]{"chair", "numbers", "banjo", "horse", "sparrow", "waterfall", "basil", "records", "piano", "ship", "helmet", "mannequin", "alligator", "marble", "starfish", "pins", "tank", "headphones", "catamaran", "pomegranate"}, new String[]{"cake", "broccoli", "bench", "jugs", "mole", "plate", "giraffe", "cannelloni", "faucet", "window", "pacifier", "horn", "lama", "toucan", "fireplace", "kettle", "toilet", "metronome", "daisy", "socks"}};
        c_ImageManager.m_COLOR_STICKY_NOTE = new int[]{255, 247, 172};
        c_TextManager.m_play = new String[]{"PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR", "SPIEL"};
        c_ImageManager.m_COLOR_BRIGHTS_ORANGE = new int[]{242, 101, 34};
        c_ImageManager.m_COLOR_DARK_GREY = new int[]{64, 64, 64};
        c_TextManager.m_soundOff = new String[]{"SOUND OFF", "VOLUME FERMER", "ВЫКЛЮЧИТЬ", "APAGAR", "SEM SOM", "TON AUS"};
        c_ImageManager.m_COLOR_BRIGHTS_GREEN = new int[]{0, 161, 75};
        c_TextManager.m_turn = new String[]{"turn", "mettre", "звук", "el volumen", "som", "schalten"};
        c_TextManager.m_soundOn = new String[]{"SOUND ON", "VOLUME OUVERT", "ВКЛЮЧИТЬ", "ABRIR", "COM SOM", "TON AN"};
        c_TextManager.m_reset = new String[]{"RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR", "ZURÜCKSTELLEN"};
        c_ImageManager.m_COLOR_BRIGHTS_RED = new int[]{237, 28, 36};
        // Only the English, French and Russian warnings contain a line break; the others are a
        // single line.
        c_TextManager.m_eraseWarning = new String[]{"ALL PROGRESS\nWILL BE ERASED!", "TOUT PROGRES\nSERA EFFACÉ!", "ВСЕ УРОВНИ\nБУДУТ ОЧИЩЕНЫ!", "¡TODO PROGRESO SERA BORRADO!", "TODO PROGRESSO SERÁ APAGADO!", "ALLE FORTSCHRITTE WERDEN GELÖSCHT!"};
        c_TextManager.m_cancel = new String[]{"CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR", "KÜNDIGEN"};
        c_TextManager.m_languageLabel = new String[]{"LANGUAGE", "LANGUE", "ЯЗЫК", "LENGUA", "LÍNGUA", "SPRACHE"};
        c_ImageManager.m_COLOR_BRIGHTS_YELLOW = new int[]{255, 222, 23};
        c_TextManager.m_chooseLevel = new String[]{"CHOOSE LEVEL", "CHOISIR NIVEAU", "ВЫБЕРИ УРОВЕНЬ", "ELIGIR EL NIVEL", "ESCOLHER O NÍVEL", "EBENE WÄHLEN"};
        c_TextManager.m_level = new String[]{"LEVEL", "NIVEAU", "УРОВЕНЬ", "NIVEL", "NÍVEL", "EBENE"};
        c_ImageManager.m_COLOR_GREY = new int[]{127, 127, 127};
        c_TextManager.m_locked = new String[]{"LOCKED", "BARRER", "ЗАКРЫТ", "CERRAR", "BLOQUEADO", "VERSCHLOSSEN"};
        // Category per level row, 13 entries to match m_words. The values 0 to 3 line up with the
        // four entries of m_levelFolder, m_SLICE_COUNT and m_MAX_TAPS. The nonzero rows (4, 7 and
        // 10) are the rows whose word lists differ in length.
        c_Data.m_categoryId = new int[]{0, 0, 0, 0, 1, 0, 0, 2, 0, 0, 3, 0, 0};
        // Each language row holds three category names, one fewer than the four category values in
        // m_categoryId.
        c_TextManager.m_category = new String[][]{new String[]{"famous people", "famous places", "professions"}, new String[]{"gens célèbres", "lieux célèbres", "professions"}, new String[]{"известные люди", "достопримечательности", "профессии"}, new String[]{"personajes famosos", "lugares famosos", "profesiones"}, new String[]{"", "", ""}, new String[]{"berühmte Leute", "Sehenswürdigkeiten", "Berufe"}};
        bb_tweening.g_initialized = false;
        // 31 empty slots for tween functions, with g_initialized false at this point.
        bb_tweening.g_TweenFunc = new c_Tweener[31];
        c_ImageManager.m_COLOR_BLACK = new int[]{0, 0, 0};
        c_TextManager.m_nextLevelUnlocked = new String[]{"next level is now unlocked", "le prochain niveau est maintenant débarré", "следующий уровень теперь открыт", "el próximo nivel ya está disponible", "próximo nível está desbloqueado", "nächste Stufe ist nun freigeschaltet"};
        c_TextManager.m_nxt = new String[]{"NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE"};
        c_TextManager.m_help = new String[]{"HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE"};
        // Four help actions per language, matched by index with m_hbSmallText to form a label
        // pair, such as "REMOVE" with "extra letters" or "SKIP" with "this word".
        c_TextManager.m_hbBigText = new String[][]{new String[]{"REMOVE", "REVEAL", "OPEN", "SKIP"}, new String[]{"ENLEVER", "DÉVOILER", "OUVRIR", "PASSEZ"}, new String[]{"УБРАТЬ", "ОТКРЫТЬ", "ОТКРЫТЬ", "ПРОПУСТИТЬ"}, new String[]{"QUITAR", "REVELAR", "ABRIR", "PASAR"}, new String[]{"RETIRAR", "MOSTRAR", "", "PULAR"}, new String[]{"ENTFERNEN", "ZEIGEN", "ÖFFNE", "ÜBERSPRINGEN"}};
        c_TextManager.m_hbSmallText = new String[][]{new String[]{"extra letters", "a letter", "more tiles", "this word"}, new String[]{"extra lettres", "une lettre", "plus de tuiles", "ce mot"}, new String[]{"лишние буквы", "одну букву", "больше клеток", "это слово"}, new String[]{"letras extra", "una letra", "más casillas", "esta palabra"}, new String[]{"letras extras", "uma letra", "", "essa palavra"}, new String[]{"extra Buchstaben", "ein Buchstabe", "mehr Fliesen", "dieses Wort"}};
        c_TextManager.m_free = new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos"};
        c_TextManager.m_get = new String[]{"get", "demander", "добавить", "pedir", "adquira", "erhalten"};
        c_TextManager.m_getCoins = new String[]{"GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN"};
        // Purchase button titles, four per language, in the same order as m_sku.
        c_TextManager.m_pbBigText = new String[][]{new String[]{"SOME COINS", "MORE COINS", "MANY COINS", "FORTUNE"}, new String[]{"BRONZE", "ARGENT", "OR", "FORTUNE"}, new String[]{"НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ"}, new String[]{"UNAS MONEDAS", "MÁS MONEDAS", "MUCHAS MONEDAS", "FORTUNA"}, new String[]{"BRONZE", "PRATA", "OURO", "SORTE"}, new String[]{"EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN", "VERMÖGEN"}};
        c_TextManager.m_pbPricePrefix = new String[]{"for", "pour", "за", "por", "por", "für"};
        // Price strings kept as text, matched by index with m_skuCoins: 300 coins for "0.99" up to
        // 50000 for "9.99".
        c_Data.m_skuPrice = new String[]{"0.99", "2.99", "4.99", "9.99"};
        c_Data.m_wordData = new c_StringMap4().m_StringMap_new();
        c_Data.m_levelFolder = new String[]{"generic", "famous", "landmarks", "profession"};
        c_Data.m_langKey = new String[]{"e", "f", "r", "s", "p", "g"};
        // Values per category 0 to 3, with the same count as m_levelFolder.
        c_Data.m_SLICE_COUNT = new int[]{7, 7, 7, 7};
        c_TextManager.m_photo = new String[]{"photo", "image", "фото", "imagen", "imagem", "foto"};
        c_TextManager.m_publicDomain = new String[]{"public domain image", "public domain image", "public domain image", "public domain image", "public domain image", "public domain image"};
        // Per category: category 0 has 5, and categories 1 to 3 have 7.
        c_Data.m_MAX_TAPS = new int[]{5, 7, 7, 7};
        // Starts as the shared empty string array, so no seed exceptions exist at startup.
        c_Data.m_seedExceptions = bb_std_lang.emptyStringArray;
        // The 27 values never decrease and run from 0.0 to 1.0, so consecutive entries mark off 26
        // intervals whose widths add up to 1. A value in [0,1) belongs to exactly one interval;
        // for example, 0.09 falls between 0.08167 and 0.09659, which is interval 1.
        c_Letters.m_freqEN = new float[]{0.0f, 0.08167f, 0.09659f, 0.12441f, 0.16694f, 0.29396f, 0.31624f, 0.33639f, 0.39733f, 0.46699f, 0.46852f, 0.47624f, 0.51649f, 0.54055f, 0.60804f, 0.68311f, 0.7024f, 0.70335f, 0.76322f, 0.82649f, 0.91705f, 0.94463f, 0.95441f, 0.97801f, 0.97951f, 0.99925f, 1.0f};
        // Same layout as m_freqEN but with 34 values, so it marks off 33 intervals from 0.0 to
        // 1.0.
        c_Letters.m_freqRU = new float[]{0.0f, 0.07497f, 0.09243f, 0.13765f, 0.15562f, 0.18577f, 0.27291f, 0.28259f, 0.30006f, 0.37433f, 0.38611f, 0.41974f, 0.46167f, 0.49281f, 0.5572f, 0.6671f, 0.69505f, 0.74266f, 0.79756f, 0.86235f, 0.8871f, 0.889f, 0.89968f, 0.90417f, 0.91905f, 0.92583f, 0.93033f, 0.94041f, 0.96007f, 0.96796f, 0.97115f, 0.97844f, 0.9996f, 1.0f};
        // Five praise phrases per language. The German row reuses the English "GOOD JOB!" as its
        // last entry.
        c_TextManager.m_bravoText = new String[][]{new String[]{"EXCELLENT!", "CORRECT!", "PERFECT!", "WELL DONE!", "GOOD JOB!"}, new String[]{"EXCELLENT!", "CORRECT!", "PARFAIT!", "FÉLICITATION!", "BRAVO!"}, new String[]{"ОТЛИЧНО!", "ПРАВИЛЬНО!", "ЗАМЕЧАТЕЛЬНО!", "ТОЧНО!", "БРАВО!"}, new String[]{"¡EXCELENTE!", "¡CORRECTO!", "¡PERFECTO!", "¡MUY BIEN!", "¡QUÉ BIEN!"}, new String[]{"EXCELENTE!", "CORRETO!", "PERFEITO!", "MUITO BEM!", "BRAVO!"}, new String[]{"AUSGEZEICHNET!", "RICHTIG!", "PERFEKT!", "GUT GEMACHT!", "GOOD JOB!"}};
        c_TextManager.m_word = new String[]{"word", "mot", "слово", "palabra", "palavra", "wortes"};
        c_TextManager.m_of = new String[]{"of", "de", "из", "de", "de", "des"};
        // Three cost tables with 13 entries each, one per level row. Remove costs rise by 20 per
        // row, from 70 to 310. Reveal and add-taps costs share the same values: they rise by 20 up
        // to 100, then by 10 up to 190.
        c_Data.m_removeCost = new int[]{70, 90, 110, 130, 150, 170, 190, 210, 230, 250, 270, 290, 310};
        c_Data.m_revealCost = new int[]{40, 60, 80, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190};
        c_Data.m_addTapsCost = new int[]{40, 60, 80, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190};
        c_TextManager.m_rules = new String[]{"RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS", "REGRAS", "REGELN"};
        c_TextManager.m_helpText = new String[]{"Look at the scrambled picture and try to guess the word.\n\nTap the picture to see more of the original image.", "Regardez le casse-tête et essayez de deviner le mot.\n\nTapez sur les tuiles afin de mieux voir l'image d'origine.", "Посмотри на перетасованное фото и угадай слово.\n\nНажми на фото, чтобы восстановить часть исходной картинки.", "Mire la foto desordenada y intente adivinar la palabra. Pulse en las casillas para ver mejor la imagen de origen.", "", "Schauen Sie sich das Bild an und versuchen Sie, das Wort zu erraten.\n\nTippen Sie auf das Bild, um mehr Fliesen zu öffnen."};
        c_TextManager.m_ok = new String[]{"OK", "OK", "ОК", "OK", "OK", "OK"};
        bb_tweening.g_Bounce = 1.70158f;
        bb_tweening.g_Power = 1.0f;
        bb_tweening.g_Amplitude = 1.0f;
        // Store link prefixes by index 1 to 5, matched by index with g_packageId. Index 3 has a
        // prefix but an empty package id, and index 0 is empty in both arrays.
        g_marketUriBase = new String[]{"", "market://details?id=", "http://www.amazon.com/gp/mas/dl/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details"};
        g_packageId = new String[]{"", "com.valritor.onepic2", "com.valritor.onepic2", "", "APPSTORE_APP_ID", "NOOK_PRODUCT_ID"};
        c_TextManager.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS"};
        // The text fragments are shaped to be appended to this start. m_rateInvitationWithCoins
        // begins with a line break or a space, and m_rateInvitationFree begins with a period
        // followed by a line break.
        c_TextManager.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre critique", "Если игра понравилась, напиши отзыв", "Si les gusta este juego, por favor, denos su opinión", "Se você curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es"};
        // Starts false, so the 100-coin wording applies only after something sets this flag.
        g_canUseCoinsForRating = false;
        c_TextManager.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra 100 coins.", "\net recevez\n100 pièces de plus.", " и получи 100 монет!", " y reciben 100 monedas suplementarias.", " e receba 100 créditos extras.", " und erhalten Sie 100 extra Münzen."};
        c_TextManager.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\nТвое мнение очень важно!", ".\n¡Su opinión es muy importante!", ".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!"};
        c_TextManager.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN"};
        c_TextManager.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN"};
        g_adManager = null;
        c_TextManager.m_success = new String[]{"SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO", "PARABÉNS", "ERFOLG"};
        // Nine purchase result messages per language for c_TextManager. c_UIText.m_iapMsg below
        // keeps a separate table with five messages per language.
        c_TextManager.m_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Purchase is refunded", "Purchase is cancelled by user", "Service is unavailable", "Billing is unavailable", "This item is not available", "Purchase error", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annulé", "Votre achat est remboursé", "Achat annuler par l'utilisateur", "Service non disponible", "Facturation non disponible", "Cet item n'est pas disponible", "Erreur d'achat", "Demande d'achat erreur"}, new String[]{"Спасибо за покупку", "Покупка отменена", "Деньги возвращены", "Покупка отменена", "Сервис недоступен", "Платежная система недоступна", "Такого товара в системе нет", "Ошибка при покупке", "Ошибка при запросе"}, new String[]{"Gracias por su compra", "Compra anulada", "Se ha reembolsado el pago de su compra", "Compra anulada por el usuario", "El servicio no está disponible", "Facturación fuera de servicio", "Este ítem no está disponible", "Error en la compra", "Error en el pedido"}, new String[]{"Obrigado pela compra", "Sua compra foi cancelada", "Sua compra foi reembolsada", "Compra cancelada pelo usuário", "Serviço está indisponível", "Faturamento não disponível", "Este item não está disponível", "Erro de compra", "Erro no processamento da compra"}, new String[]{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Kauf ist erstattet", "Kauf bei Benutzer abgebrochen", "Dienst ist nicht verfügbar", "Abrechnung ist nicht verfügbar", "Dieser Artikel ist nicht verfügbar", "Kauf Fehler", "Kaufanfrage Fehler"}};
        // The c_UIText tables have ten language rows, more than the six in m_language. Their first
        // six rows follow the same order, and the rest continue beyond it.
        c_UIText.m_cancelled = new String[]{"CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR", "CANCELADO", "STORNIERT", "ANNULLATO", "已取消", "キャンセルされました", "취소"};
        c_UIText.m_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Service is unavailable", "In-app purchases are disabled", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annulé", "Service non disponible", "Les achats internes sont hors service", "Demande d'achat erreur"}, new String[]{"Спасибо за покупку", "Покупка отменена", "Сервис недоступен", "Магазин недоступен", "Ошибка при запросе"}, new String[]{"Gracias por su compra", "Compra anulada", "El servicio no está disponible", "Las compras están fuera de servicio", "Error en el pedido"}, new String[]{"Obrigado pela compra", "Sua compra foi cancelada", "Serviço está indisponível", "Compras internas estão desativadas", "Erro no processamento da compra"}, new String[]{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verfügbar", "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"}, new String[]{"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile", "Acquisti interni sono spenti", "Errore di richiesta di acquisto"}, new String[]{"感谢您的购买", "购买已取消", "服务不可用", "应用内购买已被禁用", "购买请求错误"}, new String[]{"ご購入ありがとうございます", "購入がキャンセルされました", "サービスをご利用いただけません", "アプリ内購入は無効に設定されています", "購入リクエスト エラー"}, new String[]{"구매해주셔서 감사합니다.", "구매가 취소됩니다.", "서비스를 사용할 수 없습니다", "인앱 구매를 사용할 수 없습니다", "구매 요청 오류"}};
        c_UIText.m_error = new String[]{"ERROR", "ERREUR", "ОШИБКА", "ERROR", "ERRO", "FEHLER", "ERRORE", "错误", "エラー", "오류"};
        // Fifteen entries: 5 for the first three and 10 for all others.
        c_Data.m_points = new int[]{5, 5, 5, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
        // Fifteen entries, matching the length of m_points; only the first two are nonzero (5 and
        // 3).
        c_Data.m_UNLOCK_THRESHOLD = new int[]{5, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // Every user starts as non-paying until this flag is set elsewhere.
        g_isPayingUser = false;
        return 0;
    }
}
