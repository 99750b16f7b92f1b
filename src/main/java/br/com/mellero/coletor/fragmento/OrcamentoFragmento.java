/*
 * Drives the quote editing screen. Three tabs (client, products and payment) in a ViewPager share
 * the one Orcamento held here, which getOrcamento exposes. onCreate takes the quote from one of
 * three sources: the database by id, a serialized quote in the arguments, or a new quote with the
 * default client and payment plan. The options menu follows the quote's selecting and editing
 * flags. Confirming validates the client, products, salesperson and total discount, saves the
 * quote and its products to Room, and starts an individual sync task; viewing needs write-storage
 * permission before it opens the preview fragment.
 */
package br.com.mellero.coletor.fragmento;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.impressao.TipoImpressao;
import br.com.mellero.base.negocio.OrcamentoNegocio;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.asynctask.SincroniaClienteTask;
import br.com.mellero.coletor.asynctask.SincroniaOrcamentoIndividualTask;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class OrcamentoFragmento extends FragmentoAbstratoRetorno {

    /**
     * The quote shared by all tabs; its editando and selecionandoProdutos flags decide which menu
     * items onCreateOptionsMenu shows.
     */
    private Orcamento orcamento;
    /**
     * Built once in setupViewPager and reused afterwards. Positions are fixed: 0 is client, 1 is
     * products and 2 is payment, and onOptionsItemSelected and atualizaCampos cast by these
     * positions.
     */
    private Util.Adapter adapter;
    /**
     * Taken from the session configuration; when above zero it preselects that client and opens
     * the products tab, unless the client bar is enabled.
     */
    private Integer codigoClientePadrao;
    private Integer codigoPlanoPadrao;
    /**
     * Becomes true when the quote arrives serialized through the arguments; callers read it
     * through getConfirmarVoltar.
     */
    private Boolean confirmarVoltar = false;
    private Double descontoMaximo;
    /**
     * Set to ORCAMENTO just before viewing and passed to the preview fragment in its arguments.
     */
    private TipoImpressao tipoImpressao;
    /**
     * Kept from onCreateOptionsMenu so the editar branch can show or hide the other items without
     * a full menu rebuild.
     */
    private Menu mOptionsMenu;
    private ViewPager viewPager;

    /**
     * When equal to 1, no default client is applied on a new quote and the client tab is shown
     * first.
     */
    private Integer habilitaBarraCliente;

    private ScheduledExecutorService worker;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A retained instance keeps orcamento and the adapter across configuration changes, so
        // onCreate does not reload or rebuild them.
        setRetainInstance(true);

        orcamento = null;

        if(getArguments() != null){

            // getInt yields 0 when the key is absent, so arguments carrying only "orcamento" take
            // the serialized branch.
            Integer id = getArguments().getInt("id");

            if(id != null && id > 0)
            {
                orcamento = DatabaseRoom.getDatabase(this.getContext()).orcamentoDao().get(id);
            }
            else {

                // A quote handed over whole starts in editing mode and asks for confirmation on
                // back.
                orcamento = (Orcamento)getArguments().getSerializable("orcamento");
                orcamento.setEditando(new ObservableBoolean(true));
                setConfirmarVoltar(true);
            }

        }

        codigoClientePadrao = SessaoLogidoc.getConfiguracoesAdicionais().getClientePadrao();
        habilitaBarraCliente = SessaoLogidoc.getConfiguracoesAdicionais().getUsaCartaoOrcamento();

        // Reached with no arguments, or when the id lookup found no row.
        if(orcamento == null)
        {
            orcamento = new Orcamento();

            // Only applies when the client bar is off. A positive default code that exists locally
            // is applied through onDataSent; otherwise the client selection opens.
            if(!habilitaBarraCliente.equals(1)){

                if(codigoClientePadrao>0){
                    Cliente cliente = DatabaseRoom.getDatabase(this.getContext()).clienteDao().getCod_cli(codigoClientePadrao);

                    if(cliente == null){
                        ClienteOrcamentoFragmento.abreSelecaoCliente(this,true);
                    }
                    else {
                        onDataSent(cliente);
                    }
                }
                else {
                    ClienteOrcamentoFragmento.abreSelecaoCliente(this,true);

                }
            }

            // The default payment plan is applied only to new quotes and only when its code is
            // positive.
            codigoPlanoPadrao = SessaoLogidoc.getConfiguracoesAdicionais().getPlanoPadrao();
            if(codigoPlanoPadrao>0){
                orcamento.setCodigoPagamento(codigoPlanoPadrao);
            }
            orcamento.setEditando(new ObservableBoolean(true));
        }

        // Read once here and exposed through getDescontoMaximo; the confirm check reads its limit
        // from the database instead.
        descontoMaximo = SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getPercentualMaximoDesconto();

    }

    private void reiniciaWorker(){
    }

    /**
     * Title choice: external id 0 gives "pending", a positive id shows the number, and a null id
     * (never saved) shows the default title string.
     */
    public void onResume(){
        super.onResume();

        if(orcamento != null && orcamento.getIdExterno() != null)
        {
            if(orcamento.getIdExterno().equals(0)){
                ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Orçamento pendente");
            }
            else {
                ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Orçamento "+orcamento.getIdExterno());
            }

            reiniciaWorker();
        }
        else
        {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.titulo_orcamento);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.abas_fragmento, container, false);


        this.viewPager = view.findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        TabLayout tabs = view.findViewById(R.id.result_tabs);
        tabs.setupWithViewPager(viewPager);


        ((AppCompatActivity)getActivity()).getSupportActionBar().setElevation(0);
        return view;
    }

    /**
     * Jumps to the products tab, position 1.
     */
    public void setViewPager(){
        viewPager.setCurrentItem(1);
    }

    private void setupViewPager(ViewPager viewPager) {

        // The adapter is null only on the first view; later views reattach the same adapter and
        // tab fragments.
        if (adapter == null) {

            adapter = new Util.Adapter(getChildFragmentManager());
            adapter.addFragment(new ClienteOrcamentoFragmento(), "Cliente");
            adapter.addFragment(new ProdutosOrcamentoFragmento(), "Produtos");
            adapter.addFragment(new PagamentoOrcamentoFragmento(), "Pagamento");
        }

        // With three tabs the limit is 2, so every tab stays alive and keeps its state while
        // swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.setAdapter(adapter);

        // Picks the initial tab. With the client bar (1) it is always the client tab; otherwise it
        // is products when a default client code is positive, and client when it is not.
        if(habilitaBarraCliente.equals(1)){
            viewPager.setCurrentItem(0);
        }else{

            if(codigoClientePadrao > 0){
                viewPager.setCurrentItem(1);
            }else{
                viewPager.setCurrentItem(0);
            }
        }
    }


    @Override
    public void onDestroy(){
        // Restores the action bar elevation that onCreateView set to 0 so the tabs join the bar.
        super.onDestroy();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setElevation(4);
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
        this.mOptionsMenu = menu;
        inflater.inflate(R.menu.orcamento, menu);

        // While products are being selected only deletar shows. Otherwise ver shows when not
        // editing, editar shows when not editing and idExterno is below 1, and confirmar shows
        // only while editing.
        if(orcamento.getSelecionandoProdutos().get())
        {
            menu.findItem(R.id.deletar).setVisible(true);

            menu.findItem(R.id.editar).setVisible(false);

            menu.findItem(R.id.confirmar).setVisible(false);

            menu.findItem(R.id.ver).setVisible(false);
        }
        else
        {
            menu.findItem(R.id.deletar).setVisible(false);

            menu.findItem(R.id.ver).setVisible(!(orcamento.getEditando().get()));

            menu.findItem(R.id.editar).setVisible((!orcamento.getEditando().get() && orcamento.getIdExterno() < 1));

            menu.findItem(R.id.confirmar).setVisible(orcamento.getEditando().get());
        }
    }

    /**
     * Client code 0 means the client exists only locally, so it is looked up by CGC and sent
     * together with the quote; otherwise only the quote is sent. This fragment is passed as the
     * task's callback.
     */
    public void sincroniaOrcamento(Orcamento orcamento){
        if(orcamento.getCodigoCliente() == 0 ){

            DatabaseRoom db = DatabaseRoom.getDatabase(getActivity());
            Cliente cliente = db.clienteDao().buscaPorCgc(orcamento.getCadastroCliente());

            List<Cliente> listaClientes = new ArrayList<>();
            listaClientes.add(cliente);

            List<Orcamento> listaOrcamentos = new ArrayList<>();
            listaOrcamentos.add(orcamento);

            new SincroniaOrcamentoIndividualTask(getActivity(), getContext(), listaOrcamentos, listaClientes, this).execute();

        }
        else{
            List<Orcamento> listaOrcamentos = new ArrayList<>();
            listaOrcamentos.add(orcamento);

            new SincroniaOrcamentoIndividualTask(getActivity(), getContext(), listaOrcamentos, this).execute();
        }
    }

    /**
     * Steps in order: leave edit mode, add the delivery note, insert or update the header, insert
     * new products, update existing ones, delete removed rows, then rebuild the menu and refresh
     * the listing.
     */
    public void salvaOrcamento(MenuItem item){

        orcamento.setEditando(new ObservableBoolean(false));

        DatabaseRoom db = DatabaseRoom.getDatabase(getContext());

        Integer tipoEntrega = SessaoLogidoc.getTipoEntrega(getContext());

        // With delivery type 1 and both delivery fields set, a line such as "Entrega em <data>" is
        // appended below the existing observations when not already there; any tipoEncomenda
        // other than 1 writes "Retirada".
        if(tipoEntrega.equals(1)) {

            if(orcamento.getTipoEncomenda() != null && orcamento.getDataEntrega() != null) {
                String linhaEntrega = (orcamento.getTipoEncomenda().equals(1) ? "Entrega" : "Retirada")  + " em " + orcamento.getDataEntrega();
                // The contains check keeps repeated saves from duplicating the line. Example:
                // observations "Urgente" and line "Entrega em X" become "Urgente\nEntrega em X".
                if(orcamento.getObservacoes() == null || !orcamento.getObservacoes().contains(linhaEntrega)) {
                    String observacaoAtualizada = "";
                    if(orcamento.getObservacoes() != null)
                        observacaoAtualizada += orcamento.getObservacoes() + "\n";
                    observacaoAtualizada += linhaEntrega;
                    orcamento.setObservacoes(observacaoAtualizada);
                }
            }
        }

        // A null idExterno marks a never-saved quote. Setting it to 0 sends later saves to update
        // and makes the title read "pending".
        if(orcamento.getIdExterno() == null)
        {
            orcamento.setIdExterno(0);

            Integer proximoId = DatabaseRoom.getDatabase(this.getContext()).orcamentoDao().getProximoId();
            // A null or 0 result from getProximoId falls back to id 1.
            orcamento.setId(proximoId == null || proximoId == 0 ? 1 : proximoId);

            orcamento.setData(Conversor.getDataHoraFormatada(new Date()));

            // A salesperson code of 0 is replaced by the logged-in user's id.
            if(orcamento.getCodigoVendedor() == 0)
                orcamento.setCodigoVendedor(SessaoLogidoc.getInstance().getUsuario().getId());

            orcamento.setFilial(db.empresaDAO().get().getCodigo());
            orcamento.setVendedorFilial(db.empresaDAO().get().getCodigo());

            // The status is 2 when the status permission equals 1, and 1 otherwise.
            if(SessaoLogidoc.getPermiteStatusPedido(getContext()).equals(1)){
                orcamento.setStatus(2);
            }else{
                orcamento.setStatus(1);
            }
            orcamento.setCodigoFilial(SessaoLogidoc.getFilial(getContext()));


            db.orcamentoDao().insertAll(orcamento);
        }
        else {
            db.orcamentoDao().update(orcamento);
        }



        List<ProdutoOrcamento> produtosNovos = new ArrayList<>();
        List<ProdutoOrcamento> produtosAtualizados = new ArrayList<>();
        List<Integer> codigosProdutosExistentes = new ArrayList<>();
        // Fetched lazily for the first new product and then incremented, so new rows get
        // consecutive ids. Example: next id 7 with three new products gives 7, 8 and 9.
        Integer proximoId = 0;

        for (ProdutoOrcamento produtoOrcamento: orcamento.getProdutosOrcamento()) {
            if(produtoOrcamento.getId() == 0)
            {
                if(proximoId == 0){
                    proximoId = DatabaseRoom.getDatabase(getContext()).produtoOrcamentoDAO().getProximoId();

                    if(proximoId == null)
                        proximoId = 1;
                }

                produtoOrcamento.setId(proximoId);
                // Links the row to the quote's local id, which is already assigned above for a new
                // quote.
                produtoOrcamento.setIdInterno(orcamento.getId());
                produtosNovos.add(produtoOrcamento);
                proximoId++;
            }
            else
            {
                produtosAtualizados.add(produtoOrcamento);
            }
            // Collects every kept id, including ones just assigned, so deletaProdutosRemovidos
            // keeps those rows.
            codigosProdutosExistentes.add(produtoOrcamento.getId());
        }

        if(!produtosNovos.isEmpty())
        {
            db.produtoOrcamentoDAO().insertAll(produtosNovos);
        }
        if(!produtosAtualizados.isEmpty())
        {
            db.produtoOrcamentoDAO().updateAll(produtosAtualizados);
        }

        db.produtoOrcamentoDAO().deletaProdutosRemovidos(orcamento.getId(), codigosProdutosExistentes.toArray(new Integer[1]));

        if(item != null )
            item.setVisible(false);

        // Rebuilding the menu makes onCreateOptionsMenu apply the non-editing state now that
        // editando is false.
        getActivity().invalidateOptionsMenu();

        atualizaListagem(orcamento);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        if (item.getItemId() == R.id.editar) {

            orcamento.setEditando(new ObservableBoolean(true));
            // After a send the quote's product list is a new one read back from the database; the
            // products tab edits that list from here on.
            ((ProdutosOrcamentoFragmento) adapter.getItem(1)).atualizaListagem();
            item.setVisible(false);

            mOptionsMenu.findItem(R.id.confirmar).setVisible(true);

            mOptionsMenu.findItem(R.id.ver).setVisible(false);

            return  true;
        }

        if(item.getItemId() == R.id.confirmar){

            // The check order decides which tab is shown. A missing client goes to tab 0, no
            // products or no salesperson goes to tab 1, and an invalid discount goes to tab 2. The
            // first failure returns without saving.
            if(orcamento.getCadastroCliente() == null || orcamento.getCadastroCliente().isEmpty())
            {
                ViewPager vp = getView().findViewById(R.id.viewpager);
                vp.setCurrentItem(0);

                Toast.makeText(this.getContext(), R.string.erro_cliente_faltante, Toast.LENGTH_LONG).show();

                return true;
            }

            if(orcamento.getProdutosOrcamento() == null || orcamento.getProdutosOrcamento().isEmpty())
            {
                ViewPager vp = getView().findViewById(R.id.viewpager);
                vp.setCurrentItem(1);

                Toast.makeText(this.getContext(), R.string.erro_produto_faltante, Toast.LENGTH_LONG).show();

                return true;
            }

            if (orcamento.getCodigoVendedor() == null || orcamento.getCodigoVendedor().equals(0)) {
                ViewPager vp = getView().findViewById(R.id.viewpager);
                vp.setCurrentItem(1);

                Toast.makeText(this.getContext(), R.string.erro_vendedor_faltante, Toast.LENGTH_LONG).show();

                return true;
            }

            if(!OrcamentoNegocio.descontoTotalValido(orcamento, DatabaseRoom.getDatabase(getContext()).configuracoesAdicionaisDao().get().getPercentualMaximoDesconto())){

                ViewPager vp = getView().findViewById(R.id.viewpager);
                vp.setCurrentItem(2);

                Toast.makeText(this.getContext(), R.string.erro_desconto_total, Toast.LENGTH_LONG).show();

                return true;
            }
            // Runs the client check, then save, then sync; the sync receives the quote with the
            // ids that the save assigned.
            verificaClienteNovo();
            salvaOrcamento(item);
            sincroniaOrcamento(orcamento);

            return  true;
        }

        // Returning false lets normal menu processing continue, so other handlers such as child
        // fragments can handle deletion.
        if(item.getItemId() == R.id.deletar){
            return false;
        }

        if(item.getItemId() ==  R.id.ver){
            this.tipoImpressao = TipoImpressao.ORCAMENTO;
            visualizaOrcamento();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Acts only when the quote's client code is 0. It sends that client through
     * SincroniaClienteTask and rereads it by CGC; when its externo is positive, the quote takes
     * that client and is updated.
     */
    public void verificaClienteNovo(){

        if(orcamento.getCodigoCliente() == 0 ){
            DatabaseRoom db = DatabaseRoom.getDatabase(getContext());

            Cliente cliente = db.clienteDao().buscaPorCgc(orcamento.getCadastroCliente());

            List<Cliente> listaClientes = new ArrayList<>();
            listaClientes.add(cliente);
            new SincroniaClienteTask(getContext(), listaClientes).execute();

            Cliente clienteatualizado = db.clienteDao().buscaPorCgc(orcamento.getCadastroCliente());

            if(clienteatualizado.getExterno() > 0){

                orcamento.setCliente(clienteatualizado);
                db.orcamentoDao().update(orcamento);

            }

        }
    }

    /**
     * Same flow as visualizaOrcamento, but the permission check uses a context the caller
     * supplies.
     */
    public void visualizaOrcamentoExterno(Context contexto){

        if(ContextCompat.checkSelfPermission(contexto, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


            Fragment fragmento = new   VisualizacaoFragmento();
            Bundle bundle = new Bundle();
            bundle.putSerializable("orcamento", orcamento);
            bundle.putSerializable("tipoImpressao", tipoImpressao);
            fragmento.setArguments(bundle);
            Util.trocaFragmento(getActivity(), fragmento , "visualizacao", true);

        }else{
            // Request code 0 makes onRequestPermissionsResult call visualizaOrcamento again once granted.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    private void visualizaOrcamento(){


        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


            Fragment fragmento = new   VisualizacaoFragmento();
            Bundle bundle = new Bundle();
            bundle.putSerializable("orcamento", orcamento);
            bundle.putSerializable("tipoImpressao", tipoImpressao);
            fragmento.setArguments(bundle);
            Util.trocaFragmento(getActivity(), fragmento , "visualizacao", true);

        }else{
            // Request code 0 makes onRequestPermissionsResult call visualizaOrcamento again once granted.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }


    }

    @Override
    public void onDataSent(Object ...dado){
        // Expects a Cliente in dado[0] and copies its CGC, name, code and the object itself into
        // the quote.
        Cliente cliente = (Cliente)dado[0];



        orcamento.setCadastroCliente(cliente.getCadastroGeralContribuinte());
        orcamento.setNomeCliente(cliente.getNome());
        orcamento.setCodigoCliente(cliente.getCodigo());
        orcamento.setCliente(cliente);
    }




    public Orcamento getOrcamento(){
        return orcamento;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){

        switch (requestCode){
            case 0:
                // An empty grantResults, as from a cancelled request, leaves the preview closed.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    visualizaOrcamento();
        }
    }

    public Boolean getConfirmarVoltar() {
        return confirmarVoltar;
    }

    public void setConfirmarVoltar(Boolean confirmarVoltar) {
        this.confirmarVoltar = confirmarVoltar;
    }

    public Double getDescontoMaximo(){return descontoMaximo;}

    /**
     * The payment tab sits at adapter position 2; this tells it to refresh its fields.
     */
    public void atualizaCampos(){

        Fragment fragmento = adapter.getItem(2);

        ((PagamentoOrcamentoFragmento) fragmento).atualiza();
    }
}
