/*
 * Abstract holder that declares no members.
 */
package com.syvazo.basic.utils;

public abstract class EmptyUtils {
   
}
