/*
 * Shows the same per-period statistics card as EstatisticaAdapter, built for
 * ListaEstatisticaProduto and tolerant of a missing list. A null list at construction is not
 * passed to setItens, and getItemCount then returns 0. addItems replaces the whole item list and
 * redraws every row, so callers pass the complete new list rather than only the additions. Rows
 * are bound from getItens() by position.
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
import br.com.mellero.coletor.fragmento.ListaEstatisticaProduto;

import java.util.List;

public class ListaEstatisticaProdutoAdapter extends AbstractAdapter<ListaEstatisticaProdutoAdapter.RecyclerViewHolder, EstatisticaProduto> {

    private FragmentoAbstratoLista fragmento;

    private int itemProdutoResource;
    /**
     * Reference to the list given to the constructor; addItems does not update it, and binding
     * reads getItens() instead.
     */
    private List<EstatisticaProduto> estatisticaProdutos;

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
     * Skips setItens for a null list, leaving whatever the base adapter holds until addItems is
     * called.
     */
    public ListaEstatisticaProdutoAdapter(ListaEstatisticaProduto fragmento, int resource, List<EstatisticaProduto> estatisticaProdutos){
        this.estatisticaProdutos = estatisticaProdutos;
        if(estatisticaProdutos != null) {
            setItens(estatisticaProdutos);
        }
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

        String quantidade =null;
        // Counts are shown without decimals when whole and with a comma separator otherwise, so
        // 12.0 shows as 12 and 1.5 as 1,5.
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

        // Same whole-or-comma formatting for the incoming count, reusing the quantidade variable
        // after the outgoing value was set.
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
        // Guards against a null item list, such as one passed as null to the constructor before
        // addItems supplies data.
        if (getItens() != null) {
            return getItens().size();
        }
        return 0;
    }

    @Override
    public void addItems(List<EstatisticaProduto> itens) {
        super.setItens(itens);
        this.notifyDataSetChanged();
    }


}
