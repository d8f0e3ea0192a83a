/*
 * Subclasses the androidx FileProvider without adding any behavior of its own.
 */
package com.syvazo.daydance.provider;

import androidx.core.content.FileProvider;

public class TDFileProvider extends FileProvider {
}
