/*
 * Shows and edits the single stored server connection configuration. onCreateView loads the saved
 * row from the Room database, or a new ConfiguracaoConexao when there is none, and binds it to the
 * layout. The object's editando flag decides whether the edit or the confirm menu item is visible.
 * Confirming validates the fields, trims them, writes the row, publishes the object to Sessao and
 * then calls LogidocAPI.testaDadosConexao.
 */
package br.com.mellero.coletor.fragmento;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.dao.ConfiguracaoConexaoDAO;
import br.com.mellero.base.enumerador.TipoImpressora;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.DadosConexaoFragmentoBinding;

/**
 * Dados de conexão com o servidor (tabela CONFIG_CONEX). Ao confirmar, grava os dados, passa a
 * usá-los na sessão e testa a conexão, que abre o login quando dá certo.
 */
public class DadosConexaoFragmento extends FragmentoAbstratoRetorno {

    /**
     * Holds the bound ConfiguracaoConexao that atualizaMenu, validaDados and salva read, so none
     * of them may run before onCreateView has set it.
     */
    private DadosConexaoFragmentoBinding binding;
    /**
     * Both menu items stay null until onCreateOptionsMenu runs, which can happen after
     * onCreateView.
     */
    private MenuItem menuEditar;
    private MenuItem menuConfirmar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is never invoked, and the edit and confirm actions
        // never appear.
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.dados_conexao_fragmento, container, false);

        // Dados já gravados abrem só para leitura; sem eles, o formulário já vem em edição
        ConfiguracaoConexao configuracaoConexao = DatabaseRoom.getDatabase(getContext()).configuracaoConexaoDao().get();
        if (configuracaoConexao == null) {
            configuracaoConexao = new ConfiguracaoConexao();
        } else {
            // A row loaded from the database starts read-only, so the menu first offers edit
            // rather than confirm.
            configuracaoConexao.getEditando().set(false);
        }
        binding.setConfiguracaoConexao(configuracaoConexao);

        // A seleção da impressora pelo MAC é da impressora bluetooth; este aplicativo imprime pela rede
        if (!TipoImpressora.BLUETOOTH.equals(SessaoLogidoc.getInstance().getTipoImpressora(getContext()))) {
            // The printer container is hidden for any printer type other than BLUETOOTH, including
            // a null type.
            binding.containerImpressora.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Dados de conexão");
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cliente, menu);
        menuEditar = menu.findItem(R.id.editar);
        menuConfirmar = menu.findItem(R.id.confirmar);
        // Matches item visibility to the current editing state, whichever of view or menu was
        // created first.
        atualizaMenu();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.editar) {
            // Only flips the flag; the bound form and atualizaMenu react to it, and confirm
            // replaces edit in the menu.
            binding.getConfiguracaoConexao().getEditando().set(true);
            atualizaMenu();
            return true;
        } else if (item.getItemId() == R.id.confirmar) {
            // The item counts as handled even when salva stops on invalid data.
            salva();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void atualizaMenu() {
        boolean editando = binding.getConfiguracaoConexao().getEditando().get();
        // menuEditar and menuConfirmar are set together, so one null check covers the case where
        // the menu does not exist yet.
        if (menuEditar != null) {
            menuEditar.setVisible(!editando);
            menuConfirmar.setVisible(editando);
        }
    }

    /**
     * Campos obrigatórios: host interno, porta, usuário e senha. Os hosts levam o protocolo.
     */
    private boolean validaDados(ConfiguracaoConexao configuracaoConexao) {
        // Every check runs even after a failure, so each wrong field gets its own error in one
        // pass.
        boolean valido = true;

        if (vazio(configuracaoConexao.getHostnameInterno())) {
            adicionaErro(binding.hostnameInterno, "Obrigatório.");
            valido = false;
        } else if (!hostValido(configuracaoConexao.getHostnameInterno())) {
            adicionaErro(binding.hostnameInterno, "Informe com http:// ou https://");
            valido = false;
        }

        // The external host is optional and is checked only when filled in.
        if (!vazio(configuracaoConexao.getHostnameExterno()) && !hostValido(configuracaoConexao.getHostnameExterno())) {
            adicionaErro(binding.hostnameExterno, "Informe com http:// ou https://");
            valido = false;
        }

        if (vazio(configuracaoConexao.getPorta())) {
            adicionaErro(binding.porta, "Obrigatório.");
            valido = false;
        } else if (!portaValida(configuracaoConexao.getPorta())) {
            adicionaErro(binding.porta, "Inválida.");
            valido = false;
        }

        // obrigatorio is called before the &&, so it still marks the field once valido is already
        // false.
        valido = obrigatorio(binding.usuario, configuracaoConexao.getUsuario()) && valido;
        valido = obrigatorio(binding.senha, configuracaoConexao.getSenha()) && valido;

        if (!valido) {
            focaViewPrimeiroErro();
        }
        return valido;
    }

    private boolean obrigatorio(EditText campo, String valor) {
        if (vazio(valor)) {
            adicionaErro(campo, "Obrigatório.");
            return false;
        }
        return true;
    }

    private boolean vazio(String valor) {
        // Whitespace-only input counts as empty, just like null.
        return valor == null || valor.trim().isEmpty();
    }

    private boolean hostValido(String host) {
        String minusculo = host.trim().toLowerCase();
        return (minusculo.startsWith("http://") && minusculo.length() > 7)
                || (minusculo.startsWith("https://") && minusculo.length() > 8);
    }

    private boolean portaValida(String porta) {
        try {
            // " 8080 " gives 8080 and is accepted; "0", "70000" and "80a" are rejected, the last
            // through NumberFormatException.
            int numero = Integer.parseInt(porta.trim());
            return numero > 0 && numero <= 65535;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Grava a única linha de CONFIG_CONEX, põe os dados na sessão e testa a conexão.
     */
    private void salva() {
        ConfiguracaoConexao configuracaoConexao = binding.getConfiguracaoConexao();
        if (!validaDados(configuracaoConexao)) {
            return;
        }

        // Validation already rejected null here and on the port, and the external host may still
        // be null. Trimming stores the values without the spaces the checks ignored.
        configuracaoConexao.setHostnameInterno(configuracaoConexao.getHostnameInterno().trim());
        if (configuracaoConexao.getHostnameExterno() != null) {
            configuracaoConexao.setHostnameExterno(configuracaoConexao.getHostnameExterno().trim());
        }
        configuracaoConexao.setPorta(configuracaoConexao.getPorta().trim());

        ConfiguracaoConexaoDAO dao = DatabaseRoom.getDatabase(getContext()).configuracaoConexaoDao();
        // A missing id means a new row: the table is cleared first so that only one row exists.
        // The generated id is kept so that the next save updates that row.
        if (configuracaoConexao.getId() == null) {
            dao.deleteAll();
            configuracaoConexao.setId((int) dao.insert(configuracaoConexao));
        } else {
            dao.update(configuracaoConexao);
        }
        Sessao.setConfiguracaoConexao(configuracaoConexao);

        // Returns to read-only before the connection test starts.
        configuracaoConexao.getEditando().set(false);
        atualizaMenu();

        LogidocAPI.testaDadosConexao(getActivity());
    }

    @Override
    public void onDataSent(Object... dado) {
    }
}
