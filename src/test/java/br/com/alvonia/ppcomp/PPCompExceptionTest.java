/*
 * Checks how PPCompException.set turns a status code into a result, using the Robolectric runner.
 * Some codes throw a specific subclass carrying that code, some return normally, and any other
 * code throws the base class with the code kept.
 */
package br.com.alvonia.ppcomp;

import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSMultipleException;
import br.com.alvonia.ppcomp.exceptions.PPCompCancelException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardBlockedException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompJNIException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoSamException;
import br.com.alvonia.ppcomp.exceptions.PPCompNotifyException;
import br.com.alvonia.ppcomp.exceptions.PPCompProcessingException;
import br.com.alvonia.ppcomp.exceptions.PPCompTimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class PPCompExceptionTest {

    /**
     * Returns the exception thrown for the status, or fails the test if set returns normally. The
     * return after fail only satisfies the compiler, since fail throws.
     */
    private static PPCompException lancada(int status) {
        try {
            PPCompException.set(status);
        } catch (PPCompException e) {
            return e;
        }
        fail("status " + status + " deveria lançar exceção");
        return null;
    }

    @Test
    public void statusViramAExcecaoDeCadaCodigo() throws PPCompException {
        Object[][] casos = {
                {1, PPCompProcessingException.class},
                {2, PPCompNotifyException.class},
                {12, PPCompTimeoutException.class},
                {13, PPCompCancelException.class},
                {51, PPCompNoSamException.class},
                {79, PPCompCardBlockedException.class},
                {80, PPCompCTLSSMultipleException.class},
                {1000, PPCompErrException.class},
                {8001, PPCompJNIException.class},
        };
        for (Object[] caso : casos) {
            PPCompException e = lancada((Integer) caso[0]);
            // Compares the exact class, so a parent or sibling exception type does not pass.
            assertEquals(caso[1], e.getClass());
            assertEquals(caso[0], e.getErrorCode());
        }
        // Expected text: the class's simple name, the code in parentheses, then the message.
        assertEquals("PPCompTimeoutException(12): Tempo esgotado", lancada(12).toString());

        // sucesso: retornam sem exceção
        for (int status : new int[] {0, 4, 5, 6, 7, 8}) {
            // An exception here is not caught, so a success code that throws fails the test.
            PPCompException.set(status);
        }

        // código desconhecido: a exceção base, com o código recebido
        for (int status : new int[] {23, 63, -1}) {
            // Covers a negative code and codes lying between the mapped ones.
            PPCompException e = lancada(status);
            assertEquals(PPCompException.class, e.getClass());
            assertEquals(status, e.getErrorCode());
        }
    }
}
