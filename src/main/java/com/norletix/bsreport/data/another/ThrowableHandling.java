/*
 * Declares an empty public class that holds no fields and defines no methods.
 */
package com.norletix.bsreport.data.another;

public class ThrowableHandling {
}
