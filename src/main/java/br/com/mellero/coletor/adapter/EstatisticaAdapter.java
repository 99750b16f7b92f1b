/*
 * Shows product statistics per period, one card each, with outgoing (saida) and incoming (entrada)
 * item counts, totals and average values. Items come from the constructor through the base
 * adapter's setItens and are read back by position during binding. The fragment passed in is also
 * registered as the adapter's context.
 */
package br.com.mellero.coletor.adapter;

import static java.lang.Boolean.TRUE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.EstatisticaProduto;
import br.com.mellero.coletor.fragmento.ListaColetaFragmento;

import java.util.List;

public class EstatisticaAdapter extends AbstractAdapter<EstatisticaAdapter.RecyclerViewHolder, EstatisticaProduto> {

    private FragmentoAbstratoLista fragmento;

    private int itemProdutoResource;

    /**
     * Holds the card's views, looked up once per inflated row; the ids must exist in the layout
     * passed to the constructor.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView periodo;
        private TextView nro_saida;
        private TextView total_saida;
        private TextView vlr_medio_saida;
        private TextView nro_entrada;
        private TextView total_entrada;
        private TextView vlr_medio_entrada;
        private CardView cardView;


        RecyclerViewHolder(View view) {
            super(view);
            cardView    = view.findViewById(R.id.card_view_produto_estatistica);
            periodo = view.findViewById(R.id.titulo_lateral_periodo);
            nro_saida = view.findViewById(R.id.saida_qtd_estatistica);
            total_saida = view.findViewById(R.id.saida_vlrTotal_estatistica);
            vlr_medio_saida = view.findViewById(R.id.saida_vlrMedio_estatistica);
            nro_entrada = view.findViewById(R.id.entrada_qtd_estatistica);
            total_entrada = view.findViewById(R.id.entrada_vlrTotal_estatistica);
            vlr_medio_entrada = view.findViewById(R.id.entrada_vlrMedio_estatistica);
        }
    }

    /**
     * The list must not be null, because getItemCount calls size() on it directly with no guard.
     */
    public EstatisticaAdapter(ListaColetaFragmento fragmento,  int resource, List<EstatisticaProduto> estatisticaProdutos){
        setItens(estatisticaProdutos);
        this.fragmento = fragmento;
        setContexto(fragmento);
        this.itemProdutoResource = resource;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final EstatisticaProduto estatisticaProduto = getItens().get(position);
        holder.periodo.setText(estatisticaProduto.getPeriodo());

        // Counts are shown without decimals when whole and with a comma separator otherwise, so
        // 12.0 shows as 12 and 1.5 as 1,5.
        String quantidade =null;
        if(estatisticaProduto.getNroItensSaida().doubleValue()==estatisticaProduto.getNroItensSaida().intValue()){
            quantidade =  String.valueOf(estatisticaProduto.getNroItensSaida().intValue());
        }else{
            quantidade =  String.valueOf(estatisticaProduto.getNroItensSaida()).replaceAll("\\.", ",");;
        }

        holder.nro_saida.setText(quantidade);
        // Totals and averages are formatted by Conversor.doubleToReal; only the counts get the
        // manual formatting above.
        holder.total_saida.setText(Conversor.doubleToReal(estatisticaProduto.getTotalSaida(), TRUE));
        holder.vlr_medio_saida.setText(Conversor.doubleToReal(estatisticaProduto.getVlrMedioSaida(), TRUE));

        // Same whole-or-comma formatting for the incoming count; quantidade is reused and
        // overwritten here after the outgoing value was already set on its view.
        if(estatisticaProduto.getNroItensEntrada().doubleValue()==estatisticaProduto.getNroItensEntrada().intValue()){
            quantidade =  String.valueOf(estatisticaProduto.getNroItensEntrada().intValue());
        }else{
            quantidade =  String.valueOf(estatisticaProduto.getNroItensEntrada()).replaceAll("\\.", ",");;
        }

        holder.nro_entrada.setText(quantidade);
        holder.total_entrada.setText(Conversor.doubleToReal(estatisticaProduto.getTotalEntrada(), TRUE));
        holder.vlr_medio_entrada.setText(Conversor.doubleToReal(estatisticaProduto.getVlrMedioEntrada(), TRUE));

    }

    @Override
    public int getItemCount() {
        return getItens().size();
    }
}
