/*
 * Binds a list of ConferenciaNotas to RecyclerView cards and colours each card by comparing the
 * number of its products with the number of coletas recorded for its conference. Both counts are
 * read from the Room database on every bind. Tapping a card highlights it and opens a popup menu.
 * The menu can open NotaFragmento with the note, export the conference through sync tasks, clear
 * its collected details, or mark it deleted locally and drop it from the list. Closing the popup
 * clears every highlight. The item list (from AbstractAdapter), the database handle and the counts
 * captured at bind time are shared by the bind code and the menu handlers.
 */
package br.com.mellero.coletor.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.asynctask.SincroniaColetaValidadeTask;
import br.com.mellero.coletor.asynctask.SincroniaConferenciaTask;
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.ConferenciaNotas;
import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaNotasFragmento;
import br.com.mellero.coletor.fragmento.NotaFragmento;

import java.util.ArrayList;
import java.util.List;

public class ConferenciaNotasAdapter extends AbstractAdapter<ConferenciaNotasAdapter.RecyclerViewHolder, ConferenciaNotas> {

    /**
     * Kept for its Resources, which supply the card colours; the same fragment is also registered
     * as the adapter's context.
     */
    private FragmentoAbstratoLista fragmento;
    /**
     * Layout inflated for every card; its views must carry the ids looked up in
     * RecyclerViewHolder.
     */
    private int itemProdutoResource;
    /**
     * Room database used by every query and update in this adapter, both during bind and inside
     * click and dialog handlers.
     */
    private DatabaseRoom db;

    /**
     * The fragment must already have a Context, since the database handle is obtained from it
     * here.
     */
    public ConferenciaNotasAdapter(ListaNotasFragmento fragmento, int itemProdutoResource, List<ConferenciaNotas> conferenciaNotasLista) {
        this.setItens(conferenciaNotasLista);
        this.fragmento = fragmento;
        this.setContexto(fragmento);
        this.itemProdutoResource = itemProdutoResource;
        db = DatabaseRoom.getDatabase(fragmento.getContext());
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final ConferenciaNotas conferenciaNotas = getItens().get(position);

        // Reloads the product list from the database on every bind and stores it in the item, so
        // the limpar handler later walks the list as it stood at this bind.
        conferenciaNotas.setConferenciaNotasProdutosList(db.conferenciaNotasProdutosDAO().getAllConferenciaNotasProdutos(conferenciaNotas.getFkConferencia()));

        // Both counts are captured as finals, so the menu handlers decide with values from the
        // last bind rather than re-querying at click time.
        final int quantidadeProdutos = conferenciaNotas.getConferenciaNotasProdutosList().size();
        final int quantidadeColetas = db.conferenciaDAO().getQuantidadeColetas(conferenciaNotas.getFkConferencia());

        //Alterar cor após clique na linha
        if (conferenciaNotas.isSelecionado()) {
            holder.cardView.setBackgroundColor(fragmento.getResources().getColor(R.color.colorPrimaryLight));
        } else {


            // Equal counts paint green, and this includes 0 products with 0 coletas. For example,
            // 5 products with 5 coletas gives green, 5 with 3 gives yellow, and 5 with 0 gives
            // white. A coleta count above the product count also falls to white.
            if (quantidadeColetas == quantidadeProdutos) {
                holder.cardView.setBackgroundColor(fragmento.getResources().getColor(R.color.background_verde));
            } else if (quantidadeColetas > 0 && quantidadeColetas < quantidadeProdutos) {
                holder.cardView.setBackgroundColor(fragmento.getResources().getColor(R.color.background_amarelo));
            } else {
                holder.cardView.setBackgroundColor(fragmento.getResources().getColor(R.color.white));
            }

        }

        holder.numeroConferencia.setText(String.valueOf(conferenciaNotas.getFkConferencia()));
        holder.numeroNota.setText(conferenciaNotas.getNumeroNota().toString());
        holder.descricaoFornecedor.setText(conferenciaNotas.getNomeFor());

        holder.cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Flags every item sharing this conference number as selected; the redraw makes
                // onBindViewHolder paint it with the highlight until the dismiss listener resets
                // it.
                for (ConferenciaNotas conferenciaNotas1 : getItens()) {
                    if (conferenciaNotas1.getFkConferencia().equals(conferenciaNotas.getFkConferencia())) {
                        conferenciaNotas1.setSelecionado(true);
                    }
                    notifyDataSetChanged();
                }

                // Popup is anchored to the tapped card and built from the conferencia_notas menu;
                // visibility of exportar and limpar is set below, before it is shown.
                PopupMenu popup = new PopupMenu(getContexto().getContext(), holder.cardView);
                popup.inflate(R.menu.conferencia_notas);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.coletar:

                                // Hands the whole note to NotaFragmento as a Serializable under
                                // the key "conferenciaNotas"; that fragment must read the same
                                // key.
                                NotaFragmento notaFragmento = new NotaFragmento();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("conferenciaNotas", conferenciaNotas);
                                notaFragmento.setArguments(bundle);
                                Util.trocaFragmento(getContexto().getActivity(), notaFragmento, "Conferência", true);

                                return true;

                            case R.id.exportar:

                                // Export acts only when every product has coletas, or when some
                                // but not all do. If there are more coletas than products, neither
                                // branch runs and the click is still consumed. The zero case
                                // cannot reach here because the item is hidden.
                                if (quantidadeColetas == quantidadeProdutos) {

                                    // Expiry checking applies only when the additional setting
                                    // equals 1; a null setting or any other value goes straight to
                                    // export.
                                    if (SessaoLogidoc.getConfiguracoesAdicionais().getControleValidadeObrigatorio() != null && SessaoLogidoc.getConfiguracoesAdicionais().getControleValidadeObrigatorio().equals(1)) {

                                        Boolean conferenciaValidade = true;
                                        String codigoProdutoSemValidade = "";
                                        // Scans every collected detail of the conference and flags
                                        // any detail with no ColetaValidade record. The code is
                                        // overwritten on each miss, so the message names only the
                                        // last product found without one.
                                        List<ColetaDetalhe> coletaDetalhesVerifica = db.coletaDetalheDAO().getAllLista(conferenciaNotas.getFkConferencia());
                                        for (ColetaDetalhe coletas : coletaDetalhesVerifica) {
                                            List<ColetaValidade> coletaValidadeList_verifica = new ArrayList<>();

                                            coletaValidadeList_verifica = db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(coletas.getId_pro_conf_cega_prod());
                                            if (coletaValidadeList_verifica.size() == 0) {
                                                codigoProdutoSemValidade = coletas.getFkid();
                                                conferenciaValidade = false;
                                            }
                                        }

                                        // A missing expiry date does not block export; the user
                                        // may confirm, and Cancel just closes the dialog.
                                        if (!conferenciaValidade) {
                                            AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getActivity());
                                            alerta.setTitle("Conferência ");
                                            alerta.setMessage("Não foi realizada a coleta da validade do produto código:" + codigoProdutoSemValidade + ". Tem certeza que deseja exportar?");
                                            alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface arg0, int arg1) {

                                                }
                                            });
                                            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface arg0, int arg1) {

                                                    // Gathers the expiry records of all details and
                                                    // passes them to a SincroniaColetaValidadeTask only
                                                    // if there is at least one. It then runs
                                                    // SincroniaConferenciaTask with the conference's
                                                    // master coleta.
                                                    List<ColetaValidade> coletaValidades = new ArrayList<>();
                                                    List<ColetaDetalhe> coletaDetalhes = db.coletaDetalheDAO().getAllLista(conferenciaNotas.getFkConferencia());
                                                    for (ColetaDetalhe coletas : coletaDetalhes) {
                                                        coletaValidades.addAll(db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(coletas.getId_pro_conf_cega_prod()));
                                                    }

                                                    if (coletaValidades.size() > 0) {
                                                        new SincroniaColetaValidadeTask(getContexto().getActivity(), coletaValidades);
                                                    }

                                                    new SincroniaConferenciaTask(getContexto().getActivity(), db.coletaMestreDAO().getColetaMestreConferencia(conferenciaNotas.getFkConferencia()), null).execute();
                                                }
                                            });
                                            alerta.show();
                                        } else {

                                            // Same export sequence as the confirmed path, run
                                            // without asking because every detail already has an
                                            // expiry record.
                                            List<ColetaValidade> coletaValidades = new ArrayList<>();
                                            List<ColetaDetalhe> coletaDetalhes = db.coletaDetalheDAO().getAllLista(conferenciaNotas.getFkConferencia());
                                            for (ColetaDetalhe coletas : coletaDetalhes) {
                                                coletaValidades.addAll(db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(coletas.getId_pro_conf_cega_prod()));
                                            }

                                            if (coletaValidades.size() > 0) {
                                                new SincroniaColetaValidadeTask(getContexto().getActivity(), coletaValidades);
                                            }

                                            new SincroniaConferenciaTask(getContexto().getActivity(), db.coletaMestreDAO().getColetaMestreConferencia(conferenciaNotas.getFkConferencia()), null).execute();


                                        }
                                    } else {

                                        // Same export sequence again, used when expiry control is
                                        // not mandatory.
                                        List<ColetaValidade> coletaValidades = new ArrayList<>();
                                        List<ColetaDetalhe> coletaDetalhes = db.coletaDetalheDAO().getAllLista(conferenciaNotas.getFkConferencia());
                                        for (ColetaDetalhe coletas : coletaDetalhes) {
                                            coletaValidades.addAll(db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(coletas.getId_pro_conf_cega_prod()));
                                        }

                                        if (coletaValidades.size() > 0) {
                                            new SincroniaColetaValidadeTask(getContexto().getActivity(), coletaValidades);
                                        }

                                        new SincroniaConferenciaTask(getContexto().getActivity(), db.coletaMestreDAO().getColetaMestreConferencia(conferenciaNotas.getFkConferencia()), null).execute();

                                    }

                                } else if (quantidadeColetas > 0 && quantidadeColetas < quantidadeProdutos) {
                                    // Partial collection asks for confirmation and then runs only
                                    // SincroniaConferenciaTask, without gathering expiry records.
                                    AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getActivity());
                                    alerta.setTitle("Conferência parcial");
                                    alerta.setMessage("Não foi realizada a coleta completa desta conferência. Tem certeza que deseja exportar?");
                                    alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {

                                            new SincroniaConferenciaTask(getContexto().getActivity(), db.coletaMestreDAO().getColetaMestreConferencia(conferenciaNotas.getFkConferencia()), null).execute();

                                        }
                                    });

                                    alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {

                                        }
                                    });

                                    alerta.show();
                                }
                                return true;

                            case R.id.limpar:
                                // Clearing is confirmed first, and Cancel leaves the data
                                // untouched.
                                AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getActivity());
                                alerta.setTitle(R.string.confirmacao_delecao_varios_itens);
                                alerta.setMessage("Todas as coletas serão removidas");

                                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface arg0, int arg1) {

                                        // For each product, deletes each collected detail,
                                        // subtracts its quantity from qtdLeit and saves the
                                        // product. It then deletes the expiry records tied to that
                                        // detail's id. For example, qtdLeit 10 with details of 4
                                        // and 6 becomes 6 and then 0. The redraw afterwards
                                        // re-queries the counts, so the card turns white.
                                        for (ConferenciaNotasProdutos conferenciaNotasProduto : conferenciaNotas.getConferenciaNotasProdutosList()) {
                                            List<ColetaDetalhe> coletaDetalhes = db.coletaDetalheDAO().getAll(conferenciaNotasProduto.getIdProConfCegaProd());
                                            for (ColetaDetalhe coletaDetalhe : coletaDetalhes) {
                                                db.coletaDetalheDAO().delete(coletaDetalhe);
                                                conferenciaNotasProduto.setQtdLeit(conferenciaNotasProduto.getQtdLeit() - coletaDetalhe.getQtd());

                                                db.conferenciaNotasProdutosDAO().update(conferenciaNotasProduto);
                                                db.coletaValidadeDAO().deleteFK_PRO_CONF_CEGA_PROD(coletaDetalhe.getId_pro_conf_cega_prod());

                                            }

                                        }
                                        notifyDataSetChanged();
                                    }
                                });

                                alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface arg0, int arg1) {

                                    }
                                });

                                alerta.show();


                                return true;
                            case R.id.excluir:

                                AlertDialog.Builder alerta2 = new AlertDialog.Builder(getContexto().getActivity());
                                alerta2.setTitle("Deseja excluir o registro?");
                                alerta2.setMessage("");

                                alerta2.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface arg0, int arg1) {

                                        // Marks the conference as deleted locally through
                                        // LogidocAPI, then removes the item from the in-memory
                                        // list so the card disappears without a reload.
                                        LogidocAPI.marcaConferenciaExcluidaLocal(getContexto().getActivity(), conferenciaNotas.getFkConferencia());

                                        getItens().remove(conferenciaNotas);
                                        notifyDataSetChanged();
                                    }
                                });

                                alerta2.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface arg0, int arg1) {

                                    }
                                });

                                alerta2.show();

                                return true;

                            default:
                                // Returning false leaves unknown menu ids unhandled.
                                return false;
                        }
                    }
                });
                // Runs however the popup closes, after a menu choice or an outside tap, so the
                // highlight lasts only while the menu is open.
                popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                    @Override
                    public void onDismiss(PopupMenu popupMenu) {

                        for (ConferenciaNotas conferenciaNotasReset : getItens()) {
                            conferenciaNotasReset.setSelecionado(false);
                        }
                        notifyDataSetChanged();
                    }
                });
                // With no coletas there is nothing to export or clear, so both actions are hidden;
                // they are shown again otherwise because the menu is inflated anew on every tap.
                if (quantidadeColetas == 0) {
                    popup.getMenu().findItem(R.id.exportar).setVisible(false);
                    popup.getMenu().findItem(R.id.limpar).setVisible(false);
                } else {
                    popup.getMenu().findItem(R.id.exportar).setVisible(true);
                    popup.getMenu().findItem(R.id.limpar).setVisible(true);
                }

                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.getItens().size();
    }

    @Override
    public void addItems(List<ConferenciaNotas> conferenciaNotas) {
        // Replaces the backing list and redraws every row; the bind code re-queries counts for the
        // new items.
        this.setItens(conferenciaNotas);
        this.notifyDataSetChanged();
    }

    /**
     * Looks up the card and its three text views once per inflated row, using the ids from the
     * item layout.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private TextView numeroConferencia;
        private TextView numeroNota;
        private TextView descricaoFornecedor;

        RecyclerViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card_view_coleta_mestre);
            numeroConferencia = view.findViewById(R.id.codigo_coleta_mestre);
            numeroNota = view.findViewById(R.id.status_coleta);
            descricaoFornecedor = view.findViewById(R.id.descricao_coleta_mestre);
        }
    }

}
