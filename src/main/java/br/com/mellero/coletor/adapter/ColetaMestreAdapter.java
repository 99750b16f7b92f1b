/*
 * Lists collection headers (ColetaMestre) as cards showing id, export status and description, and
 * turns a tap on a card into a popup menu of actions. Each tap reloads the header's detail lines
 * from the Room database so the menu can hide sending and budget export for an empty collection.
 * The chosen action opens ColetaFragmento with the header as its argument, starts
 * SincroniaColetaTask or SincroniaOrcamentoTask on a one-item list, or deletes the header and its
 * details, each of the last three after a confirmation dialog. The item list lives in the
 * AbstractAdapter base through setItens/getItens, and addItems replaces it wholesale.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.asynctask.SincroniaColetaTask;
import br.com.mellero.coletor.asynctask.SincroniaOrcamentoTask;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ColetaFragmento;
import br.com.mellero.coletor.fragmento.ListaColetaFragmento;

import java.util.ArrayList;
import java.util.List;

public class ColetaMestreAdapter extends AbstractAdapter<ColetaMestreAdapter.RecyclerViewHolder, ColetaMestre> {

    private FragmentoAbstratoLista fragmento;
    /**
     * Layout resource inflated for every row; it comes from the caller rather than being fixed in
     * this class.
     */
    private int itemProdutoResource;

    /**
     * The fragment is registered as the base-class context, which later supplies the Context for
     * menus, dialogs and the database, and the Activity for fragment swaps and the sync tasks.
     */
    public ColetaMestreAdapter(ListaColetaFragmento fragmento, int resource, List<ColetaMestre> coletas) {
        setItens(coletas);
        this.fragmento = fragmento;
        setContexto(fragmento);
        itemProdutoResource = resource;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {

        // Final because the click, menu and dialog listeners below capture it; they act on this
        // object rather than on the position, so a later change to the list does not make them act
        // on a different row.
        final ColetaMestre coleta = getItens().get(position);

        holder.codigo.setText(String.valueOf(coleta.getId()));
        // The raw getExportado string is shown as is; it is the same value the switch below
        // matches to choose the menu entries.
        holder.status.setText(coleta.getExportado());
        holder.descricao.setText(coleta.getDescricao());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap and anchored to the tapped card.
                PopupMenu popup = new PopupMenu(getContexto().getContext(), holder.cardView);
                popup.inflate(R.menu.coleta_mestre);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int i = item.getItemId();
                        // Edit and view follow the same route: ColetaFragmento receives the header
                        // under the key "coleta" either way, and only the menu decides which entry
                        // is offered. The details were attached to coleta before the popup was
                        // shown, so the serialized header carries them.
                        if (i == R.id.editar || i == R.id.visualizar) {
                            ColetaFragmento coletaFragmento = new ColetaFragmento();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("coleta", coleta);
                            coletaFragmento.setArguments(bundle);
                            Util.trocaFragmento(getContexto().getActivity(), coletaFragmento, "coleta", true);
                            return true;
                        } else if (i == R.id.enviar) {
                            AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getContext());
                            alerta.setTitle("Exportar");
                            alerta.setMessage("Deseja exportar esta coleta?");
                            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The task takes a list of headers, so the single tapped
                                    // header is wrapped in a one-item list; the adapter is handed
                                    // to the task as well.
                                    List<ColetaMestre> coletaMestres = new ArrayList<>();
                                    coletaMestres.add(coleta);
                                    new SincroniaColetaTask(getContexto().getActivity(), coletaMestres, ColetaMestreAdapter.this).execute();
                                }
                            });
                            alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) { }
                            });
                            alerta.show();
                            return true;
                        } else if (i == R.id.exportar_orcamento) {
                            AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getContext());
                            alerta.setTitle("Exportar como orçamento");
                            alerta.setMessage("Deseja exportar esta coleta como orçamento?");
                            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same one-item wrapping as the plain export, but sent through
                                    // the budget task instead.
                                    List<ColetaMestre> coletaMestres = new ArrayList<>();
                                    coletaMestres.add(coleta);
                                    new SincroniaOrcamentoTask(getContexto().getActivity(), coletaMestres, ColetaMestreAdapter.this).execute();
                                }
                            });
                            alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) { }
                            });
                            alerta.show();
                            return true;
                        } else if (i == R.id.excluir) {
                            AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getContext());
                            alerta.setTitle("Excluir");
                            alerta.setMessage("Deseja excluir esta coleta?");
                            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The header row is deleted first, then every detail row keyed
                                    // by the header id, and only then is the entry dropped from
                                    // the in-memory list; remove(Object) matches by equals, and
                                    // the whole list is rebound afterwards.
                                    DatabaseRoom db = DatabaseRoom.getDatabase(getContexto().getContext());
                                    db.coletaMestreDAO().delete(coleta);
                                    db.coletaDetalheDAO().deleteAll(coleta.getId());
                                    getItens().remove(coleta);
                                    notifyDataSetChanged();
                                    Toast.makeText(getContexto().getContext(), "Coleta excluída com suceso", Toast.LENGTH_SHORT).show();
                                }
                            });
                            alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) { }
                            });
                            alerta.show();
                            return true;
                        }
                        // Returning false leaves any other menu id unhandled.
                        return false;
                    }
                });

                // Runs on every tap and replaces whatever detail list was attached before, so the
                // emptiness check reflects the database at the moment of the tap.
                coleta.setColetaDetalhes(DatabaseRoom.getDatabase(getContexto().getActivity()).coletaDetalheDAO().getColetaDetalheLista(coleta.getId()));
                // Null and empty both count as empty; for example, a header with 0 detail rows
                // gives coletaVazia = true, so neither enviar nor exportar_orcamento is shown.
                Boolean coletaVazia = (coleta.getColetaDetalhes() == null || coleta.getColetaDetalhes().isEmpty());

                // Menu options depend on the export status; empty collections cannot be sent
                switch (coleta.getExportado()) {
                    // An exported collection can only be viewed or deleted. A status matching none
                    // of the three cases keeps the visibility declared in R.menu.coleta_mestre.
                    case "EXPORTADA":
                        popup.getMenu().findItem(R.id.visualizar).setVisible(true);
                        popup.getMenu().findItem(R.id.editar).setVisible(false);
                        popup.getMenu().findItem(R.id.enviar).setVisible(false);
                        popup.getMenu().findItem(R.id.exportar_orcamento).setVisible(false);
                        popup.getMenu().findItem(R.id.excluir).setVisible(true);
                        break;
                    // Both statuses share one branch: the collection can be edited and deleted,
                    // and sent only when it has details.
                    case "EM EDIÇÃO":
                    case "ENVIO PENDENTE":
                        popup.getMenu().findItem(R.id.visualizar).setVisible(false);
                        popup.getMenu().findItem(R.id.editar).setVisible(true);
                        popup.getMenu().findItem(R.id.enviar).setVisible(!coletaVazia);
                        popup.getMenu().findItem(R.id.exportar_orcamento).setVisible(!coletaVazia);
                        popup.getMenu().findItem(R.id.excluir).setVisible(true);
                        break;
                }

                popup.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return getItens().size();
    }

    /**
     * Caches the four views once per inflated row so that binding does not repeat findViewById.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView codigo;
        private TextView descricao;
        private TextView status;
        private CardView cardView;

        RecyclerViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card_view_coleta_mestre);
            codigo = view.findViewById(R.id.codigo_coleta_mestre);
            status = view.findViewById(R.id.status_coleta);
            descricao = view.findViewById(R.id.descricao_coleta_mestre);
        }
    }

    /**
     * Replaces the list reference instead of appending to it, then rebinds every row.
     */
    @Override
    public void addItems(List<ColetaMestre> coletas) {
        setItens(coletas);
        notifyDataSetChanged();
    }

}
