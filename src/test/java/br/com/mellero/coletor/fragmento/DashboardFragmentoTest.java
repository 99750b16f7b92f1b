/*
 * Turns the dashboard flag on before login so the supervisor's menu shows the dashboard card. The
 * tests then open it and read its text field and charts. grafico reads the HTML last loaded into a
 * BarChart through its shadow, so the chart rows can be matched as text.
 */
package br.com.mellero.coletor.fragmento;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import br.com.mellero.base.googlecharts.BarChart;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dashboard: o supervisor abre o card e vê os números e os gráficos vindos de /dashboard.
 */
public class DashboardFragmentoTest extends SupervisorLogadoTeste {

    private String grafico(int id) {
        // This is null until the chart has loaded data, so the test waits for barchart1 to load
        // before calling it.
        return shadowOf((BarChart) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void supervisorVeVendasELucrosDaFilial() throws Exception {
        SessaoLogidoc.setHabilitaDashboard(app, 1);
        entra();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_dashboard).getVisibility());
        activity.findViewById(R.id.menu_dashboard).performClick();
        // Waits for the chart's data and not only for the fragment, because the numbers arrive
        // after the screen opens.
        espera(() -> telaAtual(activity) instanceof DashboardFragmento && activity.findViewById(R.id.barchart1) != null
                && shadowOf((BarChart) activity.findViewById(R.id.barchart1)).getLastLoadDataWithBaseURL() != null);

        // Vendas de hoje na filial 1 (stubs/data/servidor.sql): 298,80 + 150,15 + 111,60
        assertEquals("Venda: R$ 560,55\nLucro: R$ 177,55", ((EditText) activity.findViewById(R.id.venda_dia)).getText().toString());
        // Each chart row holds a label, the sales value twice with a colour, then the profit twice
        // with a colour.
        assertTrue(grafico(R.id.barchart).contains("['Frios',150.15,150.15,'#3366cc',45.15,45.15,'#109618']"));
        // The date of the day's row is built at run time, so the expected text matches the date
        // the test runs on.
        String hoje = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertTrue(grafico(R.id.barchart1).contains("['" + hoje + "',560.55,560.55,'#3366cc',177.55,177.55,'#109618']"));
    }

    @Test
    public void semServidorAvisaENaoMostraZeros() throws Exception {
        SessaoLogidoc.setHabilitaDashboard(app, 1);
        entra();
        // The API is stopped after login, so the login works and only the dashboard's request
        // fails.
        servidores.getApi().para();
        activity.findViewById(R.id.menu_dashboard).performClick();
        espera(() -> "Não foi possível consultar as informações !".equals(ShadowToast.getTextOfLatestToast()));
        // When the request fails, the fields stay empty instead of showing zeros, and the progress
        // bar is hidden.
        assertEquals("", ((EditText) activity.findViewById(R.id.venda_dia)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar_barchart1).getVisibility());
    }
}
