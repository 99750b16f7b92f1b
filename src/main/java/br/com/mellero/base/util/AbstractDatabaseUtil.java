package br.com.mellero.base.util;

/**
 * Base dos utilitários de banco de dados do aplicativo.
 */
public abstract class AbstractDatabaseUtil {
}
