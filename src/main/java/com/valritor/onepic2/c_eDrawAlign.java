/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.valritor.onepic2;

abstract class c_eDrawAlign{
}
