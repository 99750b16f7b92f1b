package br.com.mellero.nfe.schema;

/**
 * Unidades federativas do esquema da NF-e.
 */
public enum Uf {

    AC, AL, AM, AP, BA, CE, DF, ES, GO, MA, MG, MS, MT, PA, PB, PE, PI, PR, RJ, RN, RO, RR, RS, SC, SE, SP, TO

}
