/*
 * Fills a RecyclerView with Orcamento cards and turns a tap on a card into a popup menu whose
 * entries depend on the record's status and external id. The menu actions open OrcamentoFragmento
 * for the record's local id, start a SincroniaOrcamentoIndividualTask, or hand off to the copy and
 * cancel methods of the owning ListaOrcamentoFragmento. Records bound with an external id of 0 go
 * into the base class's pending collection. A single background scheduler rereads those from
 * DatabaseRoom once a second and swaps each one that has gained a nonzero external id into the
 * item list on the UI thread. Binding also asks the fragment for the next page when the base class
 * says so.
 */
package br.com.mellero.coletor.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.erro.Log;
import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.asynctask.SincroniaOrcamentoIndividualTask;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.FormaPagamento;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaOrcamentoFragmento;
import br.com.mellero.coletor.fragmento.OrcamentoFragmento;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class OrcamentoAdapter extends AbstractAdapter<OrcamentoAdapter.RecyclerViewHolder, Orcamento> {

    /**
     * Owning list fragment, used for its Context, Activity, view and paging; the copy and cancel
     * menu actions cast it to ListaOrcamentoFragmento, so those actions need that subclass.
     */
    private FragmentoAbstratoListaBusca contexto;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int itemProdutoResource;
    /**
     * Created lazily by reiniciaWorker and shut down by its own task once the fragment is gone; a
     * later pending bind creates a fresh one.
     */
    private ScheduledExecutorService worker;

    /**
     * The given list becomes the adapter's item list through setItens, and getItemCount reports
     * its size.
     */
    public OrcamentoAdapter(FragmentoAbstratoListaBusca context, int resource, List<Orcamento> objects) {
        this.setItens(objects);
        this.contexto = context;
        this.itemProdutoResource = resource;
    }

    @Override
    public OrcamentoAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row gets matching layout params.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final Orcamento orcamento = this.getItens().get(position);

        // An external id of 0 marks a record not yet synced. Its code is hidden, a progress
        // spinner is shown, and the record is registered as pending so the worker keeps polling
        // it.
        if(orcamento.getIdExterno() == 0){

            // Both branches set both views because holders are recycled: a card first bound to a
            // pending row and later reused for a synced one must undo the earlier visibility.
            holder.codigo.setVisibility(View.GONE);
            holder.imagemSincroniaPendente.setVisibility(View.VISIBLE);
            this.getItensPendentes().add(orcamento);
            reiniciaWorker();

        }else{

            holder.codigo.setVisibility(View.VISIBLE);
            holder.codigo.setText(orcamento.getIdExterno() + " ("+ orcamento.getTextoStatus()+")");
            holder.imagemSincroniaPendente.setVisibility(View.GONE);

        }

        holder.codigo.setText(orcamento.getIdExterno() + " ("+ orcamento.getTextoStatus()+")");
        holder.nomeCliente.setText(orcamento.getNomeCliente());
        holder.cadastroCliente.setText(orcamento.getCadastroCliente());
        holder.data.setText(Conversor.getDataSemHora(orcamento.getData()));

        // The payment form is looked up by codigoPagamento on every bind, so each bind runs a
        // synchronous DAO query.
        FormaPagamento formaPagamento = DatabaseRoom.getDatabase(contexto.getContext()).formaPagamentoDao().get(orcamento.getCodigoPagamento());

        if(formaPagamento != null){
            holder.formaPagamento.setText(" (" + formaPagamento.getDescricao() + ")");
        }else{
            // Cleared explicitly so a recycled card does not keep the previous row's payment label
            // when no form is found.
            holder.formaPagamento.setText("");
        }

        holder.total.setText(Conversor.doubleToReal(orcamento.getTotal(), true));

        holder.cardView.setClickable(orcamento.getEditando().get());

        // The record's local id is stored on the card, and the menu handler reads it back from the
        // clicked view to build the fragment arguments.
        holder.cardView.setTag(orcamento.getId());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(contexto.getContext(), holder.cardView);
                popup.inflate(R.menu.orcamento_lista);
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // Viewing and editing share one path: both open OrcamentoFragmento
                            // with the same arguments, and the new fragment receives only the id
                            // under the key "id".
                            case R.id.visualizar:
                            case R.id.editar:
                                // The products are loaded into this in-memory object and its app
                                // version is set before it is printed as JSON; the fragment itself
                                // gets only the id.
                                orcamento.setProdutosOrcamento(DatabaseRoom.getDatabase(contexto.getContext()).produtoOrcamentoDAO().getProdutos(orcamento.getId()));
                                orcamento.setVersaoApp("1");
                                System.out.print(APIUtil.toJson(orcamento));
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", (int) v.getTag());
                                OrcamentoFragmento newFrag = new OrcamentoFragmento();
                                newFrag.setArguments(bundle);

                                // Casting the context requires the host activity to be an
                                // AppCompatActivity; any other host throws ClassCastException
                                // here.
                                FragmentTransaction ft =((AppCompatActivity)contexto.getContext())
                                        .getSupportFragmentManager()
                                        .beginTransaction();
                                ft.replace(R.id.fragment_container, newFrag);
                                // Adding to the back stack lets Back return to this list instead
                                // of leaving the host.
                                ft.addToBackStack(null);
                                ft.commit();

                                return true;
                            case R.id.enviar:
                                AlertDialog.Builder alerta = new AlertDialog.Builder(contexto.getContext());
                                alerta.setTitle("Enviar");
                                alerta.setMessage("Deseja enviar este orçamento?");
                                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        // A client code of 0 means the client is not yet linked.
                                        // The client is then fetched by the record's
                                        // cadastroCliente value and sent with the record.
                                        // Otherwise the task gets only the record. Either way this
                                        // adapter is passed to the task.
                                        if(orcamento.getCodigoCliente() == 0){

                                            DatabaseRoom db = DatabaseRoom.getDatabase(contexto.getContext());
                                            Cliente cliente = db.clienteDao().buscaPorCgc(orcamento.getCadastroCliente());
                                            List<Cliente> listaClientes = new ArrayList<>();
                                            listaClientes.add(cliente);
                                            List<Orcamento> listaOrcamentos = new ArrayList<>();
                                            listaOrcamentos.add(orcamento);
                                            SincroniaOrcamentoIndividualTask responseTask = new SincroniaOrcamentoIndividualTask(contexto.getContext(), listaOrcamentos, listaClientes, OrcamentoAdapter.this);
                                            responseTask.execute();

                                        }else{
                                            List<Orcamento> listaOrcamentos = new ArrayList<>();
                                            listaOrcamentos.add(orcamento);
                                            SincroniaOrcamentoIndividualTask responseTask = new SincroniaOrcamentoIndividualTask(contexto.getContext(), listaOrcamentos, OrcamentoAdapter.this);
                                            responseTask.execute();
                                        }
                                    }
                                });
                                alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                });
                                alerta.show();
                                return true;
                            case R.id.copiar:
                                // Status 1 or 2 (anything below 3) asks first. OK cancels the base
                                // record through cancelaOrcamento with true, "não" only copies it,
                                // and dismissing does nothing. Status 3 and above copies straight
                                // away.
                                if(orcamento.getStatus() < 3){
                                    AlertDialog.Builder alertaCopia = new AlertDialog.Builder(contexto.getContext());
                                    alertaCopia.setTitle("Atenção");
                                    alertaCopia.setMessage("Deseja cancelar orçamento base ?");
                                    alertaCopia.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            ((ListaOrcamentoFragmento) contexto).cancelaOrcamento(contexto.getActivity(), OrcamentoAdapter.this, orcamento, true);
                                        }
                                    }).setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ((ListaOrcamentoFragmento)contexto).copiaOrcamento(contexto.getActivity(), OrcamentoAdapter.this, orcamento);
                                        }
                                    });
                                    alertaCopia.show();
                                }else{
                                    ((ListaOrcamentoFragmento)contexto).copiaOrcamento(contexto.getActivity(), OrcamentoAdapter.this, orcamento);
                                }
                                return true;
                            // Unlike the copy path, this cancellation passes false to
                            // cancelaOrcamento.
                            case R.id.cancelar:
                                AlertDialog.Builder alerta2 = new AlertDialog.Builder(contexto.getContext());
                                alerta2.setTitle("Excluir");
                                alerta2.setMessage("Deseja cancelar orçamento?");
                                alerta2.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        ((ListaOrcamentoFragmento)contexto).cancelaOrcamento(contexto.getActivity(), OrcamentoAdapter.this, orcamento, false);
                                    }
                                });
                                alerta2.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                });
                                alerta2.show();
                                return true;
                            default:
                                return false;
                        }
                    }

                });
                // menu options depend on the status and on whether the item was already synced
                switch (orcamento.getStatus()){
                    // Status 1 splits on sync state. A record with a positive external id can be
                    // viewed, copied or cancelled. An unsynced one (0 or below) can be edited,
                    // copied or sent, so enviar appears only here.
                    case 1:
                        if(orcamento.getIdExterno() > 0){
                            popup.getMenu().findItem(R.id.visualizar).setVisible(true);
                            popup.getMenu().findItem(R.id.editar).setVisible(false);
                            popup.getMenu().findItem(R.id.copiar).setVisible(true);
                            popup.getMenu().findItem(R.id.cancelar).setVisible(true);
                            popup.getMenu().findItem(R.id.enviar).setVisible(false);

                        }else{
                            popup.getMenu().findItem(R.id.visualizar).setVisible(false);
                            popup.getMenu().findItem(R.id.editar).setVisible(true);
                            popup.getMenu().findItem(R.id.copiar).setVisible(true);
                            popup.getMenu().findItem(R.id.cancelar).setVisible(false);
                            popup.getMenu().findItem(R.id.enviar).setVisible(true);
                        }
                        break;
                    // Statuses 2, 3 and 4 all offer only view and copy.
                    case 2:
                        popup.getMenu().findItem(R.id.visualizar).setVisible(true);
                        popup.getMenu().findItem(R.id.editar).setVisible(false);
                        popup.getMenu().findItem(R.id.copiar).setVisible(true);
                        popup.getMenu().findItem(R.id.cancelar).setVisible(false);
                        popup.getMenu().findItem(R.id.enviar).setVisible(false);
                        break;
                    case 3:
                        popup.getMenu().findItem(R.id.visualizar).setVisible(true);
                        popup.getMenu().findItem(R.id.editar).setVisible(false);
                        popup.getMenu().findItem(R.id.copiar).setVisible(true);
                        popup.getMenu().findItem(R.id.cancelar).setVisible(false);
                        popup.getMenu().findItem(R.id.enviar).setVisible(false);
                        break;
                    case 4:
                        popup.getMenu().findItem(R.id.visualizar).setVisible(true);
                        popup.getMenu().findItem(R.id.editar).setVisible(false);
                        popup.getMenu().findItem(R.id.copiar).setVisible(true);
                        popup.getMenu().findItem(R.id.cancelar).setVisible(false);
                        popup.getMenu().findItem(R.id.enviar).setVisible(false);
                        break;
                    // Any other status offers edit, copy and cancel. enviar is not touched here,
                    // so it keeps whatever visibility R.menu.orcamento_lista gives it.
                    default:
                        popup.getMenu().findItem(R.id.visualizar).setVisible(false);
                        popup.getMenu().findItem(R.id.editar).setVisible(true);
                        popup.getMenu().findItem(R.id.copiar).setVisible(true);
                        popup.getMenu().findItem(R.id.cancelar).setVisible(true);
                        break;
                }

                popup.show();
            }

        });

        // The base class decides from the bound position and the current list size whether the end
        // is near; if so, the fragment fetches and appends the next page.
        if(carregarProximaPagina(position, getItens().size())){
            contexto.atualizaPaginacao();
        }
    }

    @Override
    public int getItemCount() {
        return this.getItens().size();
    }

    // polls the pending items every second and swaps in the ones that got an external id
    private void reiniciaWorker(){
        // Polling runs only when the automatic-sync setting equals 1; with any other value,
        // pending rows keep their spinner until rebound with new data.
        if(!SessaoLogidoc.getConfiguracoesAdicionais().getSincroniaAutomaticaHabilitada().equals(1)){
            return;
        }

        // A new executor is made only when none exists or the last one was shut down, so binding
        // many pending rows starts one scheduler rather than one per row.
        if(worker == null || worker.isShutdown()){
            worker = Executors.newSingleThreadScheduledExecutor();
            // Initial delay 0 and period 1 second, so the first check runs right away and then
            // every second until the task shuts the executor down.
            worker.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    Log.i("AUTOSINC", "atualizando pendentes");
                    final Activity activity = contexto.getActivity();
                    // Once the fragment has lost its activity or its view, the scheduler stops
                    // itself; without this it would keep querying for a destroyed screen.
                    if (activity == null || contexto.getView() == null) {
                        worker.shutdown();
                        return;
                    }
                    DatabaseRoom db = DatabaseRoom.getDatabase(contexto.getContext());
                    final List<Orcamento> orcamentosAtualizados = new ArrayList<>();
                    final List<Orcamento> novos = new ArrayList<>();
                    // Iterates over a snapshot copy because onBindViewHolder adds to the pending
                    // collection from the UI thread while this loop runs on the worker thread.
                    for (Orcamento orcamento : new ArrayList<>(getItensPendentes())) {
                        Log.i("AUTOSINC", "entrou no loop");
                        // Each pending record is reread by local id. A non-null, nonzero external
                        // id means it was synced, and the old and new objects are added at the
                        // same index of their two lists so they stay paired.
                        Orcamento orcamentoAtualizado = db.orcamentoDao().get(orcamento.getId());
                        if (orcamentoAtualizado.getIdExterno() != null && !orcamentoAtualizado.getIdExterno().equals(0)) {
                            Log.i("AUTOSINC", "entrou na condição");
                            novos.add(orcamentoAtualizado);
                            orcamentosAtualizados.add(orcamento);
                        }
                    }
                    if (orcamentosAtualizados.size() > 0) {
                        // Synced records leave the pending collection on the worker thread before
                        // the UI swap, so the next tick does not pick them up again.
                        getItensPendentes().removeAll(orcamentosAtualizados);
                        // The item list is changed and the adapter notified on the UI thread,
                        // since RecyclerView expects adapter data changes on the main thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < orcamentosAtualizados.size(); i++) {
                                    Orcamento orcamento = orcamentosAtualizados.get(i);
                                    int index = getItens().indexOf(orcamento);
                                    // A record no longer in the item list (index -1) is skipped,
                                    // though it has already been dropped from pending.
                                    if (index > -1) {
                                        // The refreshed copy is inserted at the old row's index,
                                        // pushing the old object down one place, and the old
                                        // object is then removed. For example, with B at index 1,
                                        // [A,B,C] becomes [A,B',B,C] and then [A,B',C].
                                        getItens().add(index, novos.get(i));
                                        getItens().remove(orcamento);
                                    }
                                }
                                Log.i("AUTOSINC", "chamando notificar");
                                // Rebinding every row shows the new external ids; rows bound now
                                // have a nonzero id, so they take the synced branch and are not
                                // re-added to pending.
                                notifyDataSetChanged();
                            }
                        });
                        Log.i("AUTOSINC", "finalizou atualização");
                    }
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Holds one card's views, looked up once in the constructor so each bind only fills them in.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView codigo;
        private TextView cadastroCliente;
        private TextView nomeCliente;
        private TextView formaPagamento;
        private TextView data;
        private TextView total;
        private CardView cardView;

        private ImageView btnImprimirNfe;
        private ProgressBar imagemSincroniaPendente;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            codigo = itemView.findViewById(R.id.txt_codigo_orcamento);
            cadastroCliente = itemView.findViewById(R.id.txt_cadastro_cliente);
            nomeCliente = itemView.findViewById(R.id.txt_nome_cliente);
            data = itemView.findViewById(R.id.txt_data);
            total = itemView.findViewById(R.id.txt_total);
            formaPagamento = itemView.findViewById(R.id.txt_forma_pagamento);
            cardView = itemView.findViewById(R.id.card_orcamento);
            imagemSincroniaPendente = itemView.findViewById(R.id.imagem_sincronia_pendente);
        }
    }

}
