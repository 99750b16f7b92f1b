/*
 * Lists clients from the local Room database, either for browsing or, in selection mode, for
 * picking one to hand back. The base list class calls the overrides for title, menu, items,
 * adapter and the add screen. getItens limits results to the logged-in seller unless the
 * additional settings enable a full client load. A picked client arrives through onDataSent and is
 * forwarded to the return fragment before the back stack is popped.
 */
package br.com.mellero.coletor.fragmento;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.ClienteAdapter;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.Date;
import java.util.List;

public class ListaClienteFragmento extends FragmentoAbstratoListaBusca<Cliente> {
    private Cliente cliente;
    private Integer vendedor;
    private Boolean permiteVarejista;

    @Override
    public int getTitulo() {
        return this.getFragmentoSelecao() ? R.string.titulo_selecao_cliente : R.string.titulo_clientes;
    }

    @Override
    public int getMenu() {
        return R.menu.clientes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments and the seller id are set before super.onCreate runs.
        if(getArguments() != null){
            // Bundle.getBoolean reads a missing key as false, so selection mode is only turned on
            // when it is passed as true.
            Boolean selecao = getArguments().getBoolean("selecao");
            if(selecao != null && selecao)
                this.setFragmentoSelecao(selecao);

            // A missing key gives false; with no arguments at all the field stays null, and that
            // null is what ClienteAdapter receives.
            Boolean permiteVarejista = getArguments().getBoolean("permiteVarejista");
            if(permiteVarejista != null)
                this.permiteVarejista = permiteVarejista;
        }

        SessaoLogidoc.getInstance();
        // The logged-in user's id, used by getItens to restrict the search.
        vendedor = SessaoLogidoc.getUsuario().getId();

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getTextoListaVazia() {
        return R.string.lista_clientes_vazia;
    }

    @Override
    public List<Cliente> getItens(String termo, String dataInicial, String dataFinal, int intervalo) {
        List<Cliente> clientes;
        SessaoLogidoc.getInstance();
        Integer cargaCompleta = SessaoLogidoc.getConfiguracoesAdicionais().getCargaCompletaClientes();
        // Null or 0 means no full load, so only this seller's clients are searched; any other
        // value searches all clients. Both branches log the elapsed time and result count.
        if(cargaCompleta == null || cargaCompleta.equals(0)){
            long inicio = new Date().getTime();
            clientes = DatabaseRoom.getDatabase(getActivity()).clienteDao().pesquisaClientes(termo, this.vendedor, intervalo);
            LogUtil.logaTempo(inicio, clientes.size(), "clientes", "2.4.26");
        } else {
            long inicio = new Date().getTime();
            clientes = DatabaseRoom.getDatabase(getActivity()).clienteDao().pesquisaClientes(termo, intervalo);
            LogUtil.logaTempo(inicio, clientes.size(), "clientes", "2.4.26");
        }

        return clientes;
    }

    @Override
    public ClienteAdapter getAdapter(List<Cliente> itens) {
        return new ClienteAdapter(this, R.layout.cliente_item_lista, itens, permiteVarejista);
    }

    @Override
    public Boolean permiteNovoItem() {
        return true;
    }

    @Override
    public String mensagemNovoItem() {
        return "";
    }

    @Override
    public int limiteIntervaloBusca() {
        return 0;
    }

    @Override
    public Fragment getFragmentoAdicionar() {
        // In selection mode the new-client screen also receives selecao=true; otherwise it opens
        // with no arguments.
        if(getFragmentoSelecao()) {
            ClienteFragmento clienteFragmento = new ClienteFragmento();
            Bundle args = new Bundle();
            args.putBoolean("selecao", this.getFragmentoSelecao());
            clienteFragmento.setArguments(args);
            return clienteFragmento;
        } else
            return new ClienteFragmento();
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    @Override
    public void onDataSent(Object... dado) {
        // Only a Cliente in the first slot is forwarded, and only when a return fragment exists; a
        // call with no arguments throws ArrayIndexOutOfBoundsException at dado[0].
        if(dado[0] instanceof Cliente && getFragmentoRetorno() != null){
            getFragmentoRetorno().onDataSent(dado[0]);
            getFragmentManager().popBackStack();
        }
    }
}
