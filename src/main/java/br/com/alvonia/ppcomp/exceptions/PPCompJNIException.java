/*
 * The only constructor sends PPCOMP_JNI and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 8001: erro na camada JNI.
 */
public class PPCompJNIException extends PPCompException {

    public PPCompJNIException() {
        super(PPCOMP_JNI, "Erro na camada JNI");
    }

}
