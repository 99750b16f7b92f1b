package br.com.mellero.base.fragmentos;

import br.com.mellero.base.adapter.AbstractAdapter;

/**
 * Tela com uma lista: guarda o adapter e se a lista foi aberta para escolher um item, que volta a
 * quem a abriu pelo fragmento de retorno.
 */
public abstract class FragmentoAbstratoLista extends FragmentoAbstratoRetorno {

    private AbstractAdapter adapter;
    private Boolean fragmentoSelecao = false;

    public AbstractAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(AbstractAdapter adapter) {
        this.adapter = adapter;
    }

    public Boolean getFragmentoSelecao() {
        return fragmentoSelecao;
    }

    public void setFragmentoSelecao(Boolean fragmentoSelecao) {
        this.fragmentoSelecao = fragmentoSelecao;
    }

    /**
     * Estas listas carregam todos os itens de uma vez; a paginação é das listas de busca.
     */
    public void atualizaPaginacao() {
    }

    /**
     * Repassa o item escolhido a quem abriu a lista.
     */
    @Override
    public void onDataSent(Object... dado) {
        if (getFragmentoRetorno() != null) {
            getFragmentoRetorno().onDataSent(dado);
        }
    }
}
