/*
 * Tests the product lookup screen opened from the Produtos menu card, with the supervisor login
 * provided by SupervisorLogadoTeste. Before each test, two local rows of one rice product are
 * stored with stale price, cost and stock. Lookups by typed code, by search list or by a fake
 * camera barcode must show, and write back locally, the stock, price and cost returned by the stub
 * API. Other tests cover the product statistics list, including a failed request and an activity
 * destroyed in the middle of a query, and the validation and saving of the barcode reader
 * settings.
 */
package br.com.mellero.coletor.fragmento;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import br.com.mellero.base.barcode.camera.WorkflowModel;
import br.com.mellero.base.barcode.settings.PreferenciasLeitor;
import br.com.mellero.base.barcode.settings.SettingsFragment;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.EstatisticaProduto;
import br.com.mellero.coletor.bean.Produto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Consulta de produtos (card Produtos): código digitado, lido pela câmera ou escolhido na
 * pesquisa, com o estoque atualizado pela API; estatística do produto e configurações do leitor.
 */
public class ResumoProdutoFragmentoTest extends SupervisorLogadoTeste {

    /** O arroz (1001, código de barras 7891000000014) como a última sincronia deixou: defasado. */
    @Before
    public void gravaProdutos() {
        // Both rows share dadosProduto 1: one is the internal code with codigoStatus 1, the other
        // the barcode with codigoStatus 0.
        db.produtoDAO().insert(produto(1, "1001", 1));
        db.produtoDAO().insert(produto(2, "7891000000014", 0));
    }

    /**
     * The local values (price 20.0, cost 15.0, stock 100) differ from what the API returns, which
     * makes a refresh visible in the assertions.
     */
    private static Produto produto(int id, String codigo, int codigoStatus) {
        Produto produto = new Produto();
        produto.setId(id);
        produto.setCodigo(codigo);
        produto.setCodigoStatus(codigoStatus);
        produto.setDadosProduto(1);
        produto.setFilial(1);
        produto.setCodigoFilial(1);
        produto.setDescricao("Arroz Branco Tipo 1 5kg");
        produto.setUnidadeProduto("UN");
        produto.setStatus(1);
        produto.setPreco(20.0);
        produto.setPrecoEsp(19.0);
        produto.setCusto(15.0);
        produto.setQuantidade(100.0);
        return produto;
    }

    private ResumoProdutoFragmento abreProdutos() throws InterruptedException {
        entra();
        activity.findViewById(R.id.menu_produtos).performClick();
        espera(() -> telaAtual(activity) instanceof ResumoProdutoFragmento);
        return (ResumoProdutoFragmento) telaAtual(activity);
    }

    private void digita(String codigo) {
        EditText campo = activity.findViewById(R.id.txt_codigo_barras);
        campo.setText(codigo);
        // IME_ACTION_DONE fires the field's editor action, which starts the lookup.
        campo.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private String texto(int idCampo) {
        return ((TextView) telaAtual(activity).getView().findViewById(idCampo)).getText().toString();
    }

    @Test
    public void produtoPorCodigoEPorPesquisaComEstoqueOnline() throws Exception {
        abreProdutos();

        digita("999");
        // An unknown code is reported in texto_erro right away, with no wait.
        assertEquals("Código 999 não localizado !", texto(R.id.texto_erro));

        digita("7891000000014");
        // Waiting for stock 120 is the sign that the API answered; the refreshed stock, price
        // 24.90 and cost 17.50 must also be saved in the barcode's local row.
        espera(() -> texto(R.id.produto_quantidade_estoque).equals("120"));
        assertEquals("Arroz Branco Tipo 1 5kg", texto(R.id.produto_descricao));
        assertEquals("R$ 24,90", texto(R.id.produto_preco));
        Produto atualizado = db.produtoDAO().buscaPorCodigo("7891000000014");
        assertEquals(120.0, atualizado.getQuantidade(), 0.001);
        assertEquals(24.90, atualizado.getPreco(), 0.001);
        assertEquals(17.50, atualizado.getCusto(), 0.001);

        activity.findViewById(R.id.botao_busca_manual_produto).performClick();
        espera(() -> telaAtual(activity) instanceof ListaPesquisaProdutoFragmento);
        Toolbar barra = activity.findViewById(R.id.toolbar_coletor);
        ((SearchView) barra.getMenu().findItem(R.id.pesquisar).getActionView()).setQuery("arroz", false);
        // setQuery is called without submit, so the list must filter as the text changes; the wait
        // needs both the adapter and the laid-out rows at one, although two local rows exist for
        // the product.
        espera(() -> lista().getAdapter().getItemCount() == 1 && lista().getChildCount() == 1);
        lista().getChildAt(0).findViewById(R.id.card_view_produto_pesquisa_lista_conf).performClick();

        // o escolhido volta ao resumo, que atualiza o estoque dele (o código 1001)
        espera(() -> telaAtual(activity) instanceof ResumoProdutoFragmento
                && db.produtoDAO().buscaPorCodigo("1001").getQuantidade() == 120.0);
        assertEquals("Arroz Branco Tipo 1 5kg", texto(R.id.produto_descricao));
    }

    @Test
    public void pesquisaDentroDoOrcamentoConsultaOEstoqueOnline() throws Exception {
        // Online stock is switched on in the configuracoes fixture before entra() logs in.
        configuracoes.setPermiteEstoqueOnline(1);
        Cliente cliente = new Cliente();
        cliente.setCodigo(1000);
        cliente.setEmpresa(1);
        cliente.setNome("Supermercado Exemplo Ltda");
        cliente.setCadastroGeralContribuinte("99.888.777/0001-00");
        cliente.setSituacao("L");
        cliente.setAtacadista(1);
        // This is the only client, so the client list opened by the fab has exactly one row to
        // tap.
        db.clienteDao().insert(cliente);
        entra();
        activity.findViewById(R.id.menu_orcamento).performClick();
        espera(() -> telaAtual(activity) instanceof ListaOrcamentoFragmento);
        telaAtual(activity).getView().findViewById(R.id.fab).performClick();
        espera(() -> telaAtual(activity) instanceof ListaClienteFragmento && lista().getChildCount() == 1);
        lista().getChildAt(0).findViewById(R.id.card_clientes_item).performClick();
        espera(() -> telaAtual(activity) instanceof OrcamentoFragmento);
        activity.findViewById(R.id.btn_adicionar_produto).performClick();
        espera(() -> telaAtual(activity) instanceof ColetaProdutoOrcamentoFragmento);

        activity.findViewById(R.id.botao_busca_manual_produto).performClick();
        espera(() -> telaAtual(activity) instanceof ListaPesquisaProdutoFragmento && lista().getChildCount() > 0);
        lista().getChildAt(0).findViewById(R.id.card_view_produto_pesquisa_lista_conf).performClick();

        // Picking a product inside a quote shows the online stock as a toast while the product
        // dialog stays open, and the new stock is saved locally.
        espera(() -> "Estoque :120.0".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(120.0, db.produtoDAO().buscaPorCodigo("1001").getQuantidade(), 0.001);
    }

    private RecyclerView lista() {
        return telaAtual(activity).getView().findViewById(R.id.lista_busca);
    }

    @Test
    public void estatisticaDoProdutoListaOsMovimentosDaFilial() throws Exception {
        abreProdutos();
        digita("1001");
        espera(() -> texto(R.id.produto_quantidade_estoque).equals("120"));

        abreEstatistica();
        ListaEstatisticaProduto estatistica = (ListaEstatisticaProduto) telaAtual(activity);
        // The fragment's asyncTask is read directly; the wait needs it finished and rows bound
        // before the items are summed.
        espera(() -> estatistica.asyncTask.getStatus() == AsyncTask.Status.FINISHED
                && estatistica.getAdapter().getItemCount() > 0 && lista().getChildCount() > 0);

        // Arroz na filial 1: saídas 12 + 6 + 30 + 22 e entradas 100 + 50, agrupadas por mês
        double saidas = 0;
        double entradas = 0;
        // getItens is cast unchecked to a list of EstatisticaProduto; summed over every month, the
        // totals are 70 out and 150 in, however the months are grouped.
        for (EstatisticaProduto periodo : (List<EstatisticaProduto>) estatistica.getAdapter().getItens()) {
            saidas += periodo.getNroItensSaida();
            entradas += periodo.getNroItensEntrada();
        }
        assertEquals(70, saidas, 0.001);
        assertEquals(150, entradas, 0.001);
        // texto returns the first view with this id, so the first period shown must be the current
        // month.
        assertEquals(new SimpleDateFormat("MM/yyyy").format(new Date()), texto(R.id.titulo_lateral_periodo));

        // Sem os dados de conexão a consulta falha e a tela avisa
        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof ResumoProdutoFragmento);
        // Deleting the connection rows makes the next query fail; the test waits for both the
        // error toast and the finished task.
        db.configuracaoConexaoDao().deleteAll();
        abreEstatistica();
        espera(() -> ShadowToast.showedToast("Ocorreu um erro durante a requisição")
                && ((ListaEstatisticaProduto) telaAtual(activity)).asyncTask.getStatus() == AsyncTask.Status.FINISHED);

        // O sistema fecha o app antes de a consulta terminar
        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof ResumoProdutoFragmento);
        // The query is held by the latch while the controller pauses, stops and destroys the
        // activity, and it is released only afterwards, so it completes against a destroyed
        // screen; the test then only waits for the tasks to end.
        CountDownLatch consultaParada = seguraTarefas();
        abreEstatistica();
        controle.pause().stop().destroy();
        consultaParada.countDown();
        esperaTarefas();
    }

    private void abreEstatistica() throws InterruptedException {
        // The statistics open through the end icon of the Material text input that wraps the stock
        // field.
        telaAtual(activity).getView().findViewById(R.id.produto_quantidade_estoque_label)
                .findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        espera(() -> telaAtual(activity) instanceof ListaEstatisticaProduto);
    }

    /** Um código como o BarcodeProcessor entrega: valor lido e caixa na imagem. */
    private static Barcode codigoLido(String valor) {
        // A dynamic proxy stands in for BarcodeSource: raw and display value return the given
        // code, the format is EAN-13, the type is product, the box spans 200 × 60 px from (100,
        // 100) and there are no corner points.
        return new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                new Class[]{BarcodeSource.class}, (proxy, metodo, args) -> {
                    switch (metodo.getName()) {
                        case "getRawValue":
                        case "getDisplayValue":
                            return valor;
                        case "getFormat":
                            return Barcode.FORMAT_EAN_13;
                        case "getValueType":
                            return Barcode.TYPE_PRODUCT;
                        case "getBoundingBox":
                            return new Rect(100, 100, 300, 160);
                        case "getCornerPoints":
                            return new Point[0];
                        // Any other method returns null, so a method with a primitive return type
                        // would throw on unboxing; add a case here before the screen code calls
                        // one.
                        default:
                            return null;
                    }
                }));
    }

    @Test
    public void codigoDaCameraEConfiguracoesDoLeitor() throws Exception {
        abreProdutos();
        // ViewModelProvider on the activity returns the activity-scoped WorkflowModel that the
        // screen also observes, so values set here reach it.
        WorkflowModel leitura = new ViewModelProvider(activity).get(WorkflowModel.class);
        assertTrue(leitura.isCameraLive());

        // The state is set to DETECTED before the barcode is posted, and the code shows up in the
        // typed-code field at once, before the lookup ends.
        leitura.setWorkflowState(WorkflowModel.WorkflowState.DETECTED);
        leitura.getDetectedBarcode().setValue(codigoLido("7891000000014"));
        assertEquals("7891000000014", ((EditText) activity.findViewById(R.id.txt_codigo_barras)).getText().toString());
        espera(() -> texto(R.id.produto_quantidade_estoque).equals("120"));
        assertEquals("Arroz Branco Tipo 1 5kg", texto(R.id.produto_descricao));
        esperaTarefas();

        activity.findViewById(R.id.settings_button).performClick();
        espera(() -> telaAtual(activity) instanceof SettingsFragment);
        EditText largura = activity.findViewById(R.id.leitor_largura_reticulo);
        largura.setText("5");
        activity.findViewById(R.id.leitor_salvar).performClick();
        // A width of 5 is refused with an error on the field, and the stored width stays 95.
        assertNotNull(largura.getError());
        assertEquals(95, PreferenciasLeitor.getLarguraReticulo(app));

        // A width of 80 is accepted, and the size check is toggled; saving stores both values and
        // returns to the summary.
        largura.setText("80");
        activity.findViewById(R.id.leitor_verifica_tamanho).performClick();
        activity.findViewById(R.id.leitor_salvar).performClick();
        espera(() -> telaAtual(activity) instanceof ResumoProdutoFragmento);
        assertEquals(80, PreferenciasLeitor.getLarguraReticulo(app));
        assertTrue(PreferenciasLeitor.getVerificaTamanho(app));
    }
}
