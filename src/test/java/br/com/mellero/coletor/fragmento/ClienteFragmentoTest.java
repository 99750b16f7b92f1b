/*
 * Works the client screens as a user would, on top of SupervisorLogadoTeste. The path is the
 * menu's clients button to ListaClienteFragmento, then the floating button or a row tagged with
 * the CPF/CNPJ to ClienteFragmento, then the toolbar's confirm and edit actions. The helpers read
 * fields by id and type through focus in and out, so the screen's formatting runs. Results are
 * checked in the local Room database and, through servidores.getApi().consulta, in the server's
 * tables. The tests cover the CNPJ and CEP lookups, the validation messages, editing a client into
 * the pending state and sending it in the partial sync, and the automatic sync giving a code to a
 * pending client.
 */
package br.com.mellero.coletor.fragmento;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.servico.SincroniaAutomatica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cadastro de clientes pelo caminho do usuário: menu, lista de clientes, tela do cliente.
 */
public class ClienteFragmentoTest extends SupervisorLogadoTeste {

    /**
     * The activity's toolbar, whose menu holds the confirm and edit actions.
     */
    private Toolbar barra() {
        return activity.findViewById(R.id.toolbar_coletor);
    }

    /**
     * Fails the test if the action is hidden, then triggers it as a tap would. The screen must
     * show the action before it can be used.
     */
    private void clicaMenu(int id) {
        MenuItem item = barra().getMenu().findItem(id);
        assertTrue(item.isVisible());
        barra().getMenu().performIdentifierAction(id, 0);
    }

    /**
     * The generic type is inferred, so this also returns the TextView-based fields as EditText.
     */
    private EditText campo(int id) {
        return activity.findViewById(id);
    }

    private String texto(int id) {
        return campo(id).getText().toString();
    }

    /**
     * Returns null when the field shows no error, or the error message as a String.
     */
    private String erro(int id) {
        return campo(id).getError() == null ? null : campo(id).getError().toString();
    }

    /** Digita no campo como o usuário: entra nele, escreve e sai (o que formata o valor). */
    private void digita(int id, String valor) {
        campo(id).requestFocus();
        campo(id).setText(valor);
        campo(id).clearFocus();
    }

    /**
     * After entra, the menu's clients button must be visible. Clicking it must bring up
     * ListaClienteFragmento.
     */
    private void abreListaClientes() throws InterruptedException {
        entra();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_clientes).getVisibility());
        activity.findViewById(R.id.menu_clientes).performClick();
        espera(() -> telaAtual(activity) instanceof ListaClienteFragmento);
    }

    private void abreNovoCliente() throws InterruptedException {
        abreListaClientes();
        // The floating button opens an empty ClienteFragmento for a new client.
        activity.findViewById(R.id.fab).performClick();
        espera(() -> telaAtual(activity) instanceof ClienteFragmento);
    }

    private void abreCliente(String cadastro) throws InterruptedException {
        abreListaClientes();
        // Rows carry the client's CPF/CNPJ as their tag. The row may not be in the list right
        // away, so the test waits for it before clicking.
        espera(() -> activity.findViewById(R.id.fragment_container).findViewWithTag(cadastro) != null);
        activity.findViewById(R.id.fragment_container).findViewWithTag(cadastro).performClick();
        espera(() -> telaAtual(activity) instanceof ClienteFragmento);
    }

    /** Cliente do vendedor 10 gravado no aparelho. */
    private void gravaCliente(Integer codigo, Integer externo, String cadastro, String nome, String telefone) {
        // Code and EXTERNO come from the caller. (2, 1) is a client already on the server; (0, 0)
        // is a client still waiting for its code.
        Cliente cliente = new Cliente();
        cliente.setCodigo(codigo);
        cliente.setExterno(externo);
        cliente.setCadastroGeralContribuinte(cadastro);
        cliente.setNome(nome);
        cliente.setTelefone(telefone);
        cliente.setEndereco("Rua Voluntários da Pátria");
        cliente.setNumeroEndereco("850");
        cliente.setBairro("Floresta");
        cliente.setCidade("Porto Alegre");
        cliente.setUf("RS");
        cliente.setCep("90230-010");
        cliente.setSituacao("L");
        cliente.setCodigoVendedor(10);
        cliente.setEmpresa(1);
        db.clienteDao().insert(cliente);
    }

    @Test
    public void novoClienteBuscadoPorCnpjEhGravadoEEnviado() throws Exception {
        abreNovoCliente();

        // The CNPJ is typed as bare digits. It is stored below as "99.888.777/0001-00", so the
        // screen applies the mask.
        digita(R.id.cadastro_geral, "99888777000100");
        activity.findViewById(R.id.btn_busca_cnpj).performClick();
        // The CNPJ lookup fills the name, the address and the CEP.
        espera(() -> "Supermercado Exemplo Ltda".equals(texto(R.id.nome)));
        assertEquals("Avenida Assis Brasil", texto(R.id.endereco));
        assertEquals("91010-003", texto(R.id.cep));
        // A phone typed with spaces reaches the server as "(51) 3333-5000".
        digita(R.id.telefone, "51 3333 5000");

        clicaMenu(R.id.confirmar);
        // Confirming saves the client and sends it. EXTERNO 1 shows the send finished.
        espera(() -> {
            Cliente gravado = db.clienteDao().get("99.888.777/0001-00");
            return gravado != null && Integer.valueOf(1).equals(gravado.getExterno());
        });
        List<Map<String, Object>> servidor = servidores.getApi().consulta(
                "SELECT COD_CLI, NOME_CLI, TELEFONE, CODVEND FROM CLIENTE WHERE CGC_CLI = ?", "99.888.777/0001-00");
        assertEquals(1, servidor.size());
        // The local code equals the server's COD_CLI, so the code returned by the send was written
        // back to the device.
        assertEquals(servidor.get(0).get("COD_CLI"), db.clienteDao().get("99.888.777/0001-00").getCodigo());
        assertEquals("(51) 3333-5000", servidor.get(0).get("TELEFONE"));
        // CODVEND 10 is the same seller that gravaCliente uses for clients stored on the device.
        assertEquals(10, servidor.get(0).get("CODVEND"));
        espera(() -> telaAtual(activity) instanceof ListaClienteFragmento);
    }

    @Test
    public void clienteInvalidoNaoEhGravado() throws Exception {
        gravaCliente(2, 1, "12.345.678/0001-95", "Mercado Bom Preço Ltda", "(51) 3333-4000");
        abreNovoCliente();

        // Several invalid values at once. Each field gets its own message, and the CEP message has
        // no final period.
        digita(R.id.cadastro_geral, "123.456.789-00");
        digita(R.id.telefone, "3333-5000");
        digita(R.id.cep, "9023");
        digita(R.id.estado, "XX");
        clicaMenu(R.id.confirmar);
        assertEquals("Inválido.", erro(R.id.cadastro_geral));
        assertEquals("Obrigatório.", erro(R.id.nome));
        assertEquals("Obrigatório.", erro(R.id.endereco));
        assertEquals("Inválido", erro(R.id.cep));
        assertEquals("Inválido.", erro(R.id.estado));
        assertEquals("Inválido.", erro(R.id.telefone));

        // Documento de um cliente que já está no aparelho
        digita(R.id.cadastro_geral, "12345678000195");
        clicaMenu(R.id.confirmar);
        // The CNPJ is typed as digits, but it matches the masked CPF/CNPJ of the client stored
        // above.
        assertEquals("Este cliente já existe.", erro(R.id.cadastro_geral));

        // Documento que não é CPF nem CNPJ, com os demais campos válidos
        digita(R.id.cadastro_geral, "1234567");
        digita(R.id.nome, "Mercado Novo");
        digita(R.id.endereco, "Rua A, 10");
        digita(R.id.cep, "91010-003");
        digita(R.id.estado, "RS");
        digita(R.id.telefone, "51 3333 5000");
        clicaMenu(R.id.confirmar);
        // Seven digits are neither a CPF (11) nor a CNPJ (14), so the field is refused even with
        // every other field valid.
        assertEquals("Inválido.", erro(R.id.cadastro_geral));

        // Runs the pending main-thread work first, so that any move to another screen would
        // already have happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(telaAtual(activity) instanceof ClienteFragmento);
        // No pending clients means none of the attempts wrote a row.
        assertEquals(Integer.valueOf(0), db.clienteDao().getQuantidadeClientesPendentes());
    }

    @Test
    public void consultasDeCepEDocumentoPreenchemOuAvisam() throws Exception {
        abreNovoCliente();

        // The CEP is typed as bare digits.
        digita(R.id.cep, "90230010");
        activity.findViewById(R.id.btn_busca_endereco).performClick();
        // The CEP lookup fills the street, district, city and state.
        espera(() -> "Rua Voluntários da Pátria".equals(texto(R.id.endereco)));
        assertEquals("Floresta", texto(R.id.bairro));
        assertEquals("Porto Alegre", texto(R.id.cidade));
        assertEquals("RS", texto(R.id.estado));

        digita(R.id.cep, "90999999");
        activity.findViewById(R.id.btn_busca_endereco).performClick();
        // An unknown CEP leaves the address as it was and puts the message on the CEP field.
        espera(() -> "CEP não encontrado.".equals(erro(R.id.cep)));

        // CNPJ válido que o cadastro da SEFAZ não conhece
        digita(R.id.cadastro_geral, "11444777000161");
        activity.findViewById(R.id.btn_busca_cnpj).performClick();
        // A valid CNPJ with no record is reported by a toast.
        espera(() -> "Não foi possível consultar as informações !".equals(ShadowToast.getTextOfLatestToast()));
        // The name field stays empty after the failed lookup.
        assertEquals("", texto(R.id.nome));
    }

    @Test
    public void clienteEditadoFicaPendenteEEhEnviadoNaSincronia() throws Exception {
        configuracoes.setClientesControlaTelefones(1);
        // The client being edited, with phone (51) 3333-4000.
        gravaCliente(2, 1, "12.345.678/0001-95", "Mercado Bom Preço Ltda", "(51) 3333-4000");
        // A second client whose phone is typed later to get the duplicate message.
        gravaCliente(3, 1, "44.555.666/0001-81", "Alimentos Sul Ltda", "(51) 3333-4001");
        abreCliente("12.345.678/0001-95");

        // When the screen opens, the phone field is disabled until edit is chosen.
        assertFalse(campo(R.id.telefone).isEnabled());
        clicaMenu(R.id.editar);
        // O telefone de outro cliente é recusado; o próprio telefone fica
        digita(R.id.telefone, "51 3333 4001");
        clicaMenu(R.id.confirmar);
        // The message names the client that already has the phone, here code 3.
        assertEquals("Cliente 3 já cadastrado com esse telefone:(51) 3333-4001", erro(R.id.telefone));
        digita(R.id.telefone, "51 3333 4000");
        digita(R.id.email, "compras@bompreco.com.br");
        clicaMenu(R.id.confirmar);
        espera(() -> telaAtual(activity) instanceof ListaClienteFragmento);
        Cliente editado = db.clienteDao().get("12.345.678/0001-95");
        // EXTERNO 2 marks the edited client as pending a send.
        assertEquals(Integer.valueOf(2), editado.getExterno());
        assertEquals("compras@bompreco.com.br", editado.getEmail());

        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
        // The partial sync from the menu sends the pending client and sets EXTERNO back to 1.
        activity.findViewById(R.id.menu_sincronia_parcial).performClick();
        espera(() -> "Sincronia parcial concluída !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(1), db.clienteDao().get("12.345.678/0001-95").getExterno());
        // The server row for COD_CLI 2 now has the new e-mail.
        assertEquals("compras@bompreco.com.br", servidores.getApi().consulta(
                "SELECT EMAIL FROM CLIENTE WHERE COD_CLI = 2").get(0).get("EMAIL"));
    }

    @Test
    public void clientePendenteRecebeOCodigoPelaSincroniaAutomatica() throws Exception {
        // Automatic sync is switched on, so the screen asks for it while the client has no code.
        configuracoes.setSincroniaAutomaticaHabilitada(1);
        // Code 0 and EXTERNO 0 make this a client still waiting for its server code.
        gravaCliente(0, 0, "44.555.666/0001-81", "Alimentos Sul Ltda", "(53) 3222-7000");
        // A budget linked to the client only by CPF/CNPJ, with client code 0. The sync must give
        // it the new code.
        Orcamento orcamento = new Orcamento();
        orcamento.setIdExterno(900);
        orcamento.setCodigoCliente(0);
        orcamento.setCadastroCliente("44.555.666/0001-81");
        db.orcamentoDao().insert(orcamento);
        abreCliente("44.555.666/0001-81");
        assertEquals("Cliente pendente", activity.getSupportActionBar().getTitle().toString());

        // A tela pede a sincronia automática a cada segundo enquanto o cliente não tem código
        Intent pedido;
        // Skips other service starts until the request with intervalo 1.
        do {
            pedido = shadowOf(app).getNextStartedService();
        } while (pedido != null && pedido.getIntExtra("intervalo", 0) != 1);
        // The request must be addressed to SincroniaAutomatica.
        assertEquals(SincroniaAutomatica.class.getName(), pedido.getComponent().getClassName());
        // Robolectric records started services but does not run them, so the service is built and
        // started here with the captured intent.
        SincroniaAutomatica servico = Robolectric.buildService(SincroniaAutomatica.class, pedido).create().startCommand(0, 1).get();

        // The title changes from "Cliente pendente" to "Cliente N", with N being 1 or more.
        espera(() -> activity.getSupportActionBar().getTitle().toString().matches("Cliente [1-9]\\d*"));
        Integer codigo = db.clienteDao().get("44.555.666/0001-81").getCodigo();
        assertEquals("Cliente " + codigo, activity.getSupportActionBar().getTitle().toString());
        // The budget linked by CPF/CNPJ now carries the client's new code.
        assertEquals(codigo, db.orcamentoDao().getOrcamentosCliente("44.555.666/0001-81").get(0).getCodigoCliente());

        // O ciclo termina com a configuração do servidor (sincronia automática desligada)
        espera(() -> ((ScheduledExecutorService) ReflectionHelpers.getField(servico, "worker")).isTerminated());
    }
}
