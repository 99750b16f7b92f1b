/*
 * Subclasses androidx FileProvider without overrides, inheriting all of its content-provider
 * behaviour unchanged.
 */
package br.com.mellero.coletor;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
