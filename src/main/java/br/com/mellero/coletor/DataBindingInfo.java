/*
 * Public class with no fields or methods, only its type.
 */
package br.com.mellero.coletor;

public class DataBindingInfo {

}
