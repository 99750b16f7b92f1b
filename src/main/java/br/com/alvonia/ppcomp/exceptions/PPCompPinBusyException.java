/*
 * Built with no arguments, it always reports PPCOMP_PIN_BUSY with the same text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 44: captura de PIN ocupada.
 */
public class PPCompPinBusyException extends PPCompException {

    public PPCompPinBusyException() {
        super(PPCOMP_PIN_BUSY, "Captura de PIN ocupada");
    }

}
