package br.com.mellero.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base dos adapters das listagens: guarda os itens, os itens pendentes de sincronia e o fragmento
 * da lista, que é avisado quando a última linha carregada aparece.
 */
public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * Espaço extra abaixo do último item, para o botão flutuante não cobri-lo.
     */
    private static final int MARGEM_ULTIMO_ITEM_DP = 88;

    private List<T> itens = new ArrayList<>();
    /**
     * Sincronizada: as linhas incluem itens na thread da tela e o verificador de pendentes os remove
     * em outra; quem percorre a lista percorre uma cópia.
     */
    private final List<T> itensPendentes = Collections.synchronizedList(new ArrayList<T>());
    private FragmentoAbstratoLista contexto;
    private Integer margemInferiorOriginal;

    public List<T> getItens() {
        return itens;
    }

    /**
     * A lista é copiada quando não é uma ArrayList, pois as telas incluem e removem itens dela.
     */
    public void setItens(List<T> itens) {
        if (itens == null) {
            this.itens = new ArrayList<>();
        } else if (itens instanceof ArrayList) {
            this.itens = itens;
        } else {
            this.itens = new ArrayList<>(itens);
        }
    }

    public List<T> getItensPendentes() {
        return itensPendentes;
    }

    public FragmentoAbstratoLista getContexto() {
        return contexto;
    }

    public void setContexto(FragmentoAbstratoLista contexto) {
        this.contexto = contexto;
    }

    /**
     * Acrescenta os itens ao fim da lista.
     */
    public void addItems(List<T> novos) {
        int inicio = itens.size();
        itens.addAll(novos);
        notifyItemRangeInserted(inicio, novos.size());
    }

    /**
     * Verdadeiro quando a linha exibida é a última carregada: o fragmento busca então a próxima
     * página, se houver.
     */
    public boolean carregarProximaPagina(int position, int total) {
        return total > 0 && position == total - 1;
    }

    protected void setBottomMargin(View itemView, boolean ultimo) {
        if (!(itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams parametros = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (margemInferiorOriginal == null) {
            margemInferiorOriginal = parametros.bottomMargin;
        }
        int extra = Math.round(MARGEM_ULTIMO_ITEM_DP * itemView.getResources().getDisplayMetrics().density);
        parametros.bottomMargin = ultimo ? margemInferiorOriginal + extra : margemInferiorOriginal;
        itemView.setLayoutParams(parametros);
    }
}
