/*
 * Shows the products of one nota as RecyclerView cards with code, unit, description, document
 * quantity and read quantity, coloured by the item's selected flag and its product status. A long
 * press on a card that has a read quantity above zero asks whether to clear it. If confirmed, the
 * item's quantity and status are zeroed, the row is written back through the Room DAO, and the
 * owning ListaConferenciaCargaNotasProdutos fragment recalculates its totals. Binding a row also
 * lets the base adapter decide whether the fragment should load the next page.
 */
package br.com.mellero.coletor.adapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaConferenciaCargaNotasProdutos;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Rows are kept in the base class through setItens and read back with getItens, so getItemCount
 * and onBindViewHolder work on the same list that was passed to the constructor.
 */
public class ConferenciaCargaNotaProdutosAdapter extends
    AbstractAdapter<ConferenciaCargaNotaProdutosAdapter.RecyclerViewHolder, ConferenciaCargaNotasProdutos> {

    private Boolean mostrarNota = false;
    /**
     * Holds the last date chosen in the date picker, formatted as dd/MM/yyyy by dateListener.
     */
    private String dataValidade;
    private ColetaValidadeListaAdapter adapter;
    private Integer idProConfCegaProd;
    private int itemProdutoResource;
    /**
     * Room database handle, fetched once in the constructor and used by the long-press dialog to
     * persist the cleared row.
     */
    private DatabaseRoom db;
    /**
     * The same fragment that is stored as the base-class contexto, kept here with its concrete
     * type so atualizaTotalNotasCarga can be called.
     */
    private ListaConferenciaCargaNotasProdutos listaConferenciaCargaNotasProdutos;

    // Recebe a data de validade escolhida no calendário
    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            // DatePicker reports the month zero-based, the same convention Calendar.set uses, so
            // it is passed through unchanged; the time-of-day fields keep the current time but the
            // format prints only the date.
            cal.set(year, month, day);
            SimpleDateFormat datasimples = new SimpleDateFormat("dd/MM/yyyy");
            abreCalendario();
            dataValidade = datasimples.format(cal.getTime());
            salvaColeta();
        }
    };

    /**
     * The database is obtained from the fragment's Context, which an androidx Fragment returns as
     * null while detached, so the adapter must be built after the fragment is attached.
     */
    public ConferenciaCargaNotaProdutosAdapter(ListaConferenciaCargaNotasProdutos context,
                                                int resource,
                                                List<ConferenciaCargaNotasProdutos> storeSourceDataLst) {
        this.itemProdutoResource = resource;
        this.setItens(storeSourceDataLst);
        this.setContexto(context);
        listaConferenciaCargaNotasProdutos = context;
        db =  DatabaseRoom.getDatabase(context.getContext());
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return new RecyclerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        final ConferenciaCargaNotasProdutos conferenciaCargaNotasProduto = this.getItens().get(position);
        holder.produto_codigo.setText(conferenciaCargaNotasProduto.getCodPro());
        holder.produto_unidade.setText(" Unid.: "+ conferenciaCargaNotasProduto.getUnidPro());
        holder.produto_descricao.setText(conferenciaCargaNotasProduto.getDescPro());
        holder.produto_itens.setText(Integer.toString(conferenciaCargaNotasProduto.getQtdDoc()));
        holder.produto_coletado.setText(Conversor.doubleToQuantidade(conferenciaCargaNotasProduto.getQtdLeit(), 3));


        // A null selecionado is treated as not selected, giving the white card.
        if (conferenciaCargaNotasProduto.getSelecionado() != null && conferenciaCargaNotasProduto.getSelecionado()) {
            holder.cardView.setCardBackgroundColor(getContexto().getResources().getColor(R.color.colorPrimaryLight));
        } else {
            holder.cardView.setCardBackgroundColor(getContexto().getResources().getColor(R.color.white));
        }

        // Status 2 paints the quantity card and code green and status 1 paints them red. Null or
        // any other value, such as the 0 written when a coleta is cleared, gives a white card with
        // a light-blue code.
        if (conferenciaCargaNotasProduto.getStatusProd() != null && conferenciaCargaNotasProduto.getStatusProd().equals(2)) {
            holder.cardItens.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
            holder.produto_codigo.setBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
        } else if (conferenciaCargaNotasProduto.getStatusProd() != null && conferenciaCargaNotasProduto.getStatusProd().equals(1)) {
            holder.cardItens.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_vermelho));
            holder.produto_codigo.setBackgroundColor(getContexto().getResources().getColor(R.color.background_vermelho));
        } else {
            holder.cardItens.setCardBackgroundColor(getContexto().getResources().getColor(R.color.white));
            holder.produto_codigo.setBackgroundColor(getContexto().getResources().getColor(R.color.azul_claro));
        }
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dialog is offered only when something was read; for example, a read quantity
                // of 0.0 makes the long press do nothing.
                Double quantidadeProdutosColetados = conferenciaCargaNotasProduto.getQtdLeit();
                if (quantidadeProdutosColetados > 0) {
                    AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContexto().getActivity());
                    // The view is inflated with a null parent because the AlertDialog provides its
                    // own container.
                    View dialogoView = getContexto().getLayoutInflater().inflate(R.layout.dialogo_lista_coletas_conferencia, null);
                    builderSingle.setView(dialogoView);
                    builderSingle.setTitle("Deseja limpar a coleta ? ");
                    builderSingle.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builderSingle.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Resetting both fields makes the next bind of this row fall into the
                            // white/light-blue branch. The update runs on the thread handling the
                            // click, and the fragment then recomputes the totals.
                            conferenciaCargaNotasProduto.setQtdLeit(0d);
                            conferenciaCargaNotasProduto.setStatusProd(0);
                            db.conferenciaCargaNotasProdutosDAO().update(conferenciaCargaNotasProduto);
                            listaConferenciaCargaNotasProdutos.atualizaTotalNotasCarga();
                        }
                    });
                    builderSingle.show();
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        // The base class decides from the bound position and the list size whether this row is
        // near enough to the end to request another page from the fragment.
        if (this.carregarProximaPagina(position, this.getItens().size())) {
            getContexto().atualizaPaginacao();
        }
    }

    @Override
    public int getItemCount() {
        return this.getItens().size();
    }

    /**
     * Caches the row's view lookups so findViewById runs only once per inflated row, not on every
     * bind.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView produto_codigo,
                produto_unidade,
                produto_descricao,
                produto_itens,
                produto_coletado;
        private CardView cardView,
                cardItens;

        RecyclerViewHolder(View view) {
            super(view);
            produto_codigo      = view.findViewById(R.id.codigo_produto_nota_carga_item);
            produto_unidade     = view.findViewById(R.id.unidade_produto_nota_carga);
            produto_descricao   = view.findViewById(R.id.produto_descricao_carga_nota);
            produto_itens       = view.findViewById(R.id.valor_itens_nota_carga);
            produto_coletado    = view.findViewById(R.id.valor_itens_nota_coletado);
            cardView            = view.findViewById(R.id.card_view_carga_notas_item);
            cardItens           = view.findViewById(R.id.card_view_itens_notas);
        }
    }

    /**
     * Opens a date picker that starts on today, with the minimum set to the current instant so
     * earlier days cannot be chosen. The selected date is delivered to dateListener.
     */
    private void abreCalendario(){
        Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContexto().getActivity(),
                dateListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle("Informe a data de validade");
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.show();
    }

    private void salvaColeta(){

    }
}
