/*
 * Empty public class whose only member is a public no-argument constructor.
 */
package br.com.mellero.coletor;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
