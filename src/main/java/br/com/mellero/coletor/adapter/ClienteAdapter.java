/*
 * Binds client records to card rows in a RecyclerView list fragment. A tap either hands the client
 * back to the fragment when it is in selection mode or opens a detail fragment for it. Rows whose
 * external flag is null, 0 or 2 go into the inherited pending list and show a progress bar; when
 * automatic sync is enabled, binding such a row restarts a single-thread scheduler that polls the
 * Room database every second. When a pending client's stored copy has the flag equal to 1, the
 * poller swaps it into the item list on the UI thread and refreshes the list. The scheduler stops
 * once nothing is pending or when the adapter is detached from its RecyclerView.
 */
package br.com.mellero.coletor.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.negocio.ClienteServico;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ClienteFragmento;
import br.com.mellero.coletor.fragmento.ListaClienteFragmento;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ClienteAdapter extends AbstractAdapter<ClienteAdapter.RecyclerViewHolder, Cliente> {

    /**
     * Stays null when the three-argument constructor is used, which turns off the retail check on
     * tap; only an explicit false refuses clients whose atacadista flag is 0.
     */
    private Boolean permiteVarejista;
    /**
     * Current polling scheduler; any previous one is shut down before a new one is assigned here.
     */
    private ScheduledExecutorService worker;
    /**
     * Layout resource that the caller supplies and that is inflated for each row.
     */
    private int itemProdutoResource;

    public ClienteAdapter(ListaClienteFragmento context, int resource, List<Cliente> clientes) {
        super();
        setItens(clientes);
        this.setContexto(context);
        itemProdutoResource = resource;
    }

    /**
     * Same as the three-argument constructor, but also sets the retail permission used when a
     * client is selected.
     */
    public ClienteAdapter(ListaClienteFragmento context, int resource, List<Cliente> clientes, Boolean permiteVarejista) {
        this(context, resource, clientes);
        this.permiteVarejista = permiteVarejista;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    /**
     * Fills one row and wires its tap handler. It also asks the fragment to load the next page
     * when carregarProximaPagina reports that the bound position is near the end of the list.
     */
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        Cliente cliente = getItens().get(position);

        // Clients not yet synchronized show a progress bar and are watched by the worker
        if(cliente.getExterno() == null || cliente.getExterno().equals(0) || cliente.getExterno().equals(2)){
            holder.codigo.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            getItensPendentes().add(cliente);
            // Each bind of an unsynced row restarts the poller, so the one-second schedule begins
            // again with an immediate run.
            reiniciaWorker();
        } else {
            holder.codigo.setVisibility(View.VISIBLE);
            holder.codigo.setText(cliente.getCodigo().toString());
            holder.progressBar.setVisibility(View.GONE);
        }

        holder.cadastro.setText(cliente.getCadastroGeralContribuinte());

        // Builds "city - phone - phone2 - mobile" and skips empty parts; a city of "Lins" with
        // only a mobile of "9999" gives "Lins - 9999", while a row with no city starts with " - ".
        String cidadesTelefones = "";
        if (cliente.getCidade() != null && cliente.getCidade().length() > 0) {
            cidadesTelefones = cliente.getCidade();
        }

        if (cliente.getTelefone() != null && cliente.getTelefone().length() > 0) {
            cidadesTelefones = cidadesTelefones + " - " + cliente.getTelefone();
        }

        if (cliente.getTelefone2() != null && cliente.getTelefone2().length() > 0) {
            cidadesTelefones = cidadesTelefones + " - " + cliente.getTelefone2();
        }

        if (cliente.getCelular() != null && cliente.getCelular().length() > 0) {
            cidadesTelefones = cidadesTelefones + " - " + cliente.getCelular();
        }
        holder.cidade_telefones.setText(cidadesTelefones);

        String endereco = ClienteServico.getEnderecoFormatado(cliente);
        holder.endereco.setText(endereco);

        // Only "B" and "L" set a color; any other situation uses the layout's original text color.
        if (cliente.getSituacao() != null && cliente.getSituacao().equals("B")) {
            holder.situacao.setTextColor(Color.parseColor("#b72b32"));
        } else if (cliente.getSituacao() != null && cliente.getSituacao().equals("L")) {
            holder.situacao.setTextColor(Color.parseColor("#53774d"));
        } else {
            // Restores the colour captured when the holder was created; without it, a recycled
            // view would keep the red or green of the client it showed before.
            holder.situacao.setTextColor(holder.corSituacao);
        }

        holder.razaoSocial.setText(cliente.getNome());
        holder.situacao.setText(cliente.getSituacao());
        // The tags carry the client's tax registration; the click handler reads it back from the
        // card to pass to the detail fragment.
        holder.itemView.setTag(cliente.getCadastroGeralContribuinte());
        holder.cardView.setTag(cliente.getCadastroGeralContribuinte());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In selection mode, a client whose situation is set and is not "L" is refused
                // when the session setting for selling to blocked clients is 0; a null situation
                // passes this check. Next, clients with atacadista 0 are refused when retail is
                // disallowed. Otherwise the client is sent to the fragment.
                if (getContexto().getFragmentoSelecao()) {
                    if ((cliente.getSituacao() != null && !cliente.getSituacao().equals("L"))
                            && SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getPermiteVendaClienteBloqueado().equals(0)) {

                        Util.mostraErro(getContexto().getActivity(), R.string.mensagem_cliente_bloqueado);

                    } else if (permiteVarejista != null && !permiteVarejista && cliente.getAtacadista().equals(0)) {
                        Util.mostraErro(getContexto().getActivity(), R.string.mensagem_cliente_varejista);
                    } else {
                        getContexto().onDataSent(cliente);
                    }
                } else {
                    // Outside selection mode, the detail fragment replaces the content of
                    // fragment_container under the "cadastroCliente" argument and is added to the
                    // back stack, so Back returns to the list.
                    Bundle bundle = new Bundle();
                    bundle.putString("cadastroCliente", (String) v.getTag());

                    ClienteFragmento fragment = new ClienteFragmento();
                    fragment.setArguments(bundle);

                    FragmentTransaction ft = ((AppCompatActivity) getContexto().getActivity()).getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.fragment_container, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            }
        });

        if (carregarProximaPagina(position, getItens().size())) {
            getContexto().atualizaPaginacao();
        }
    }

    /**
     * Does nothing unless automatic sync is exactly 1. Otherwise it shuts down any existing
     * scheduler and starts a new one that runs the polling task with no initial delay.
     */
    private void reiniciaWorker(){

        if(SessaoLogidoc.getConfiguracoesAdicionais().getSincroniaAutomaticaHabilitada() == null
                || !SessaoLogidoc.getConfiguracoesAdicionais().getSincroniaAutomaticaHabilitada().equals(1)){
            return;
        }

        if(worker != null){
            worker.shutdownNow();
        }

        worker = Executors.newSingleThreadScheduledExecutor();
        // Held in a final local so the task shuts down the scheduler it runs on, even after a
        // later restart has reassigned worker.
        final ScheduledExecutorService executor = worker;

        // Every second, replaces pending clients that have been synchronized in the database
        worker.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {

                DatabaseRoom db = DatabaseRoom.getDatabase(getContexto().getContext());

                final List<Cliente> clientesAtualizados = new ArrayList<>();
                final List<Cliente> clientesNovos = new ArrayList<>();

                // Iterates over a copy because onBindViewHolder keeps adding to the pending list
                // on the UI thread while this runs on the scheduler thread.
                for (Cliente clientePendente : new ArrayList<>(getItensPendentes())){

                    Cliente clienteAtualizado = db.clienteDao().get(clientePendente.getCadastroGeralContribuinte());

                    // Only a flag of 1 counts as synced. Both lists grow together, so index i of
                    // clientesNovos is the database copy of index i of clientesAtualizados.
                    if(clienteAtualizado.getExterno() != null && clienteAtualizado.getExterno().equals(1)){

                        clientesNovos.add(clienteAtualizado);

                        clientesAtualizados.add(clientePendente);
                    }
                }

                if(clientesAtualizados.size() > 0){
                    getItensPendentes().removeAll(clientesAtualizados);

                    if(getItensPendentes().isEmpty()){
                        // Lets this run finish but cancels later runs; a later bind of an unsynced
                        // row creates a new scheduler.
                        executor.shutdown();
                    }

                    getContexto().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < clientesAtualizados.size(); i++) {
                                Cliente clientePendente = clientesAtualizados.get(i);
                                if(getItens().indexOf(clientePendente) > -1){
                                    // Inserts the database copy at the stale entry's index and
                                    // then removes the stale entry; entries no longer in the item
                                    // list are skipped.
                                    getItens().add(getItens().indexOf(clientePendente), clientesNovos.get(i));
                                    getItens().remove(clientePendente);
                                }
                            }
                            // Refreshes the whole list because the positions of replaced rows are
                            // not tracked.
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        },0, 1, TimeUnit.SECONDS);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops polling once the list is detached and interrupts a run in progress.
        if(worker != null){
            worker.shutdownNow();
        }
    }

    @Override
    public int getItemCount() {
        return getItens().size();
    }

    /**
     * Looks up each row's views once, when the row is inflated.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView codigo;
        private TextView cadastro;
        private TextView razaoSocial;
        private TextView endereco;
        private TextView cidade_telefones;
        private TextView situacao;
        private ProgressBar progressBar;
        private CardView cardView;
        private ColorStateList corSituacao;

        RecyclerViewHolder(View view) {
            super(view);

            codigo = view.findViewById(R.id.txt_codigo);
            cadastro = view.findViewById(R.id.txt_cadastro);
            razaoSocial = view.findViewById(R.id.txt_razao_social);
            endereco = view.findViewById(R.id.txt_endereco);
            cidade_telefones = view.findViewById(R.id.txt_cidade_telefones);
            situacao = view.findViewById(R.id.txt_situacao);
            // Saves the layout's default situation colour before any bind recolours the view.
            corSituacao = situacao.getTextColors();
            progressBar = view.findViewById(R.id.progress_bar);
            cardView = view.findViewById(R.id.card_clientes_item);
        }
    }

    /**
     * Replaces the item list instead of appending to it, then redraws every row.
     */
    @Override
    public void addItems(List<Cliente> produtos) {
        setItens(produtos);
        notifyDataSetChanged();
    }
}
