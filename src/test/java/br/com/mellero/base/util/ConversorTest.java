/*
 * Checks Conversor and Util formatting in Brazilian conventions: currency text in both directions,
 * number text for charts and for TextView binding adapters chosen by tag, display and API date
 * formats, and CPF and CNPJ check digits and masks.
 */
package br.com.mellero.base.util;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConversorTest {

    @Test
    public void valoresEmReaisNosDoisSentidos() {
        assertEquals("R$ 1.234,50", Conversor.doubleToReal(1234.5, true));
        // 0.125 is exact in binary, so "0,13" shows halves rounding up; half-even rounding would
        // give "0,12".
        assertEquals("0,13", Conversor.doubleToReal(0.125, false));
        assertEquals("R$ 0,00", Conversor.doubleToReal(null, true));
        // Parsing drops the currency prefix and the dot grouping and reads the comma as the
        // decimal point. Empty text gives null, not zero.
        assertEquals(1234.56, Conversor.realToDouble("R$ 1.234,56"), 0);
        assertEquals(-3.2, Conversor.realToDouble("-3,2"), 0);
        assertNull(Conversor.realToDouble(""));
        // dados do gráfico do painel: número de programa, sem agrupamento
        assertEquals("1234.50", Conversor.doubleToString(1234.5, false, 2));
        assertEquals("1.234,50", Conversor.doubleToString(1234.5, true, 2));

        // adaptadores do binding: a tag do campo escolhe o formato e a leitura devolve o valor
        TextView campo = new TextView(RuntimeEnvironment.getApplication());
        // The tag picks the format on each setDouble. With a null tag the number is shown with
        // only the decimals it needs: 2.5 becomes "2,5".
        campo.setTag(Conversor.TAG_MOEDA_PREFIXO);
        Conversor.setDouble(campo, 1500.0);
        assertEquals("R$ 1.500,00", campo.getText().toString());
        // getDouble reads the value back from the text even with the currency prefix.
        assertEquals(1500.0, Conversor.getDouble(campo), 0);
        campo.setTag(Conversor.TAG_MOEDA);
        Conversor.setDouble(campo, 0.75);
        assertEquals("0,75", campo.getText().toString());
        campo.setTag(null);
        Conversor.setDouble(campo, 2.5);
        assertEquals("2,5", campo.getText().toString());
        assertEquals(2.5, Conversor.getDouble(campo), 0);
    }

    @Test
    public void datasDeExibicaoEDaApi() {
        Calendar calendario = Calendar.getInstance();
        // clear() zeroes the milliseconds as well. Without it, the current time's milliseconds
        // would make the later equality with parsed dates fail.
        calendario.clear();
        calendario.set(2024, Calendar.DECEMBER, 31, 8, 30, 5);
        Date data = calendario.getTime();

        assertEquals("31/12/2024", Conversor.getDataFormatada(data));
        assertEquals("31/12/2024 08:30:05", Conversor.getDataHoraFormatada(data));
        assertEquals("2024-12-31 08:30:05", Conversor.getDataHoraFormatadaAPI(data));
        // Converts the display format into the API format. The next line shows that a date without
        // a time stays date only.
        assertEquals("2024-12-31 08:30:05", Conversor.getDataFormatoAPI(Conversor.getDataHoraFormatada(data)));
        assertEquals("2024-12-31", Conversor.getDataFormatoAPI("31/12/2024"));
        assertEquals(data, Conversor.getData("2024-12-31 08:30:05"));
        // getData accepts both the API and the display pattern for the same instant.
        assertEquals(data, Conversor.getData("31/12/2024 08:30:05"));
        assertEquals("31/12/2024", Conversor.getDataSemHora("2024-12-31 08:30:05"));
        // Month 13 gives null, so the parsing is strict; lenient parsing would roll over into the
        // next year.
        assertNull(Conversor.getData("31/13/2024"));
    }

    @Test
    public void digitosVerificadoresDeCnpjECpf() {
        assertTrue(Util.validaCNPJ("11.222.333/0001-81"));
        assertFalse(Util.validaCNPJ("11.222.333/0001-82"));
        // A CNPJ of fourteen equal digits is rejected.
        assertFalse(Util.validaCNPJ("11111111111111"));
        assertTrue(Conversor.validaCnpj("11222333000181"));
        assertTrue(Util.validaCPF("529.982.247-25"));
        assertFalse(Util.validaCPF("52998224724"));
        // All zeros would pass the CPF digit arithmetic (the sum is 0, so both digits are 0), so
        // its rejection comes from a separate rule.
        assertFalse(Util.validaCPF("00000000000"));
        // formataCadastro picks the mask by length: 11 digits give the CPF pattern and 14 give the
        // CNPJ pattern.
        assertEquals("529.982.247-25", Conversor.formataCadastro("52998224725"));
        assertEquals("11.222.333/0001-81", Conversor.formataCadastro("11222333000181"));
    }
}
