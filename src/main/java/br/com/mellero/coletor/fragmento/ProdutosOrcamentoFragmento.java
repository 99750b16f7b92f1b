/*
 * Shows and edits the product list of a quote that belongs to the parent OrcamentoFragmento, in a
 * RecyclerView backed by ProdutoOrcamentoAdapter. onCreateView binds the parent's quote, loads its
 * products from the Room database when the in-memory list is null or empty, and gives that list to
 * the adapter. Adding a product goes through abreSelecaoProduto to a
 * ColetaProdutoOrcamentoFragmento, which hands the chosen product back to onDataSent. Deleting
 * goes through the options menu and the adapter. After each add or delete,
 * OrcamentoNegocio.atualizaTotalOrcamento recomputes the total, and the watcher on the total field
 * redraws the list.
 */
package br.com.mellero.coletor.fragmento;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.negocio.ClienteServico;
import br.com.mellero.base.negocio.OrcamentoNegocio;
import br.com.mellero.coletor.BR;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.ProdutoOrcamentoAdapter;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ProdutosOrcamentoFragmentoBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ProdutosOrcamentoFragmento extends FragmentoAbstratoLista {

    private ProdutosOrcamentoFragmentoBinding binding;
    private String ultimoTermo;

    /**
     * Puts the selection flag, the codes to exclude, the last search term and the special-price
     * flag in a Bundle, then swaps the collection screen into R.id.fragment_container. The
     * callback fragment receives the result through setFragmentoRetorno and also supplies the
     * activity, which must be an AppCompatActivity or the cast fails.
     */
    public static void abreSelecaoProduto(FragmentoAbstratoRetorno fragmentCallback, ArrayList<String> excludentes, String ultimoTermo, Boolean usaPrecoEspecial) {
        Bundle bundle = new Bundle();

        bundle.putBoolean("selecao", true);
        bundle.putStringArrayList("excludentes", excludentes);
        bundle.putString("termo", ultimoTermo);
        bundle.putBoolean("usaPrecoEspecial", usaPrecoEspecial);

        ColetaProdutoOrcamentoFragmento coletaProdutoOrcamentoFragmento = new ColetaProdutoOrcamentoFragmento();
        coletaProdutoOrcamentoFragmento.setArguments(bundle);
        coletaProdutoOrcamentoFragmento.setFragmentoRetorno(fragmentCallback);

        FragmentTransaction ft = ((AppCompatActivity) fragmentCallback.getActivity()).getSupportFragmentManager().beginTransaction();

        ft.replace(R.id.fragment_container, coletaProdutoOrcamentoFragmento);

        // Adding the transaction to the back stack lets Back return here instead of leaving the
        // screen.
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without setHasOptionsMenu(true), onOptionsItemSelected would not receive the delete and
        // Up items.
        this.setHasOptionsMenu(true);
        ((AppCompatActivity) this.getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.produtos_orcamento_fragmento, container, false);
        // This fragment must be a child of OrcamentoFragmento, or the cast throws. The quote it
        // binds is the object the parent returns from getOrcamento.
        binding.setOrcamento(((OrcamentoFragmento) this.getParentFragment()).getOrcamento());

        // The database is read only when the list is null or empty, so products already added in
        // memory are kept when the view is recreated, for example after returning from the
        // selection screen.
        if (binding.getOrcamento().getProdutosOrcamento() == null || binding.getOrcamento().getProdutosOrcamento().isEmpty())
            binding.getOrcamento().setProdutosOrcamento(DatabaseRoom.getDatabase(this.getActivity()).produtoOrcamentoDAO().getProdutos(binding.getOrcamento().getId()));

        // The adapter is kept across view recreation, so it is refilled with addItems instead of
        // being rebuilt.
        if (this.getAdapter() == null) {
            this.setAdapter(new ProdutoOrcamentoAdapter(binding.getOrcamento(), this, R.layout.produto_orcamento_item_lista, binding.getOrcamento().getProdutosOrcamento()));
        } else {
            this.getAdapter().addItems(binding.getOrcamento().getProdutosOrcamento());
        }
        RecyclerView recycler = binding.getRoot().findViewById(R.id.lista_produtos_orcamento);

        recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recycler.setAdapter(this.getAdapter());

        FloatingActionButton btnSelecionadProduto = binding.getRoot().findViewById(R.id.btn_adicionar_produto);
        btnSelecionadProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Special pricing depends on the client, so product selection is blocked until a
                // client is set.
                if (binding.getOrcamento().getCliente() == null) {
                    Toast.makeText(
                            ProdutosOrcamentoFragmento.this.getContext(),
                            "Selecione o cliente antes de iniciar o processo dos produtos !",
                            Toast.LENGTH_SHORT
                    ).show();
                    return;
                }

                // The special-price flag combines the client with the two session settings, and
                // each setting counts as enabled only when it equals 1.
                abreSelecaoProduto(
                        ProdutosOrcamentoFragmento.this,
                        getCodigoProdutosInseridos(),
                        ultimoTermo,
                        ClienteServico.usarPrecoEspecial(
                                binding.getOrcamento().getCliente(),
                                SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getPrecoEspecialVenda().equals(1),
                                SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getPrecoEspecialAtacado().equals(1)
                        )
                );
            }
        });

        // Only afterTextChanged acts. Any change to the total text redraws every row, so the rows
        // stay in step with the recalculated total.
        binding.totalOrcamento.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ProdutosOrcamentoFragmento.this.getAdapter().notifyDataSetChanged();
            }
        });

        return binding.getRoot();
    }

    /**
     * Returns one code per product in the quote, keeping duplicates and order, so the selection
     * screen can leave out products already added. It relies on onCreateView having filled the
     * list.
     */
    private ArrayList<String> getCodigoProdutosInseridos() {
        ArrayList<String> excludentes = new ArrayList<>();
        for (ProdutoOrcamento produto : binding.getOrcamento().getProdutosOrcamento()) {
            excludentes.add(produto.getCodigoProduto());
        }
        return excludentes;
    }

    /**
     * Método que recebera os dados de quando o usuário escolher um produto
     *
     * @param dado dados recebidos pela execução do fragmento
     */
    @Override
    public void onDataSent(Object... dado) {

        // Only the first argument is read, and it must be a ProdutoOrcamento or the cast throws.
        // Setting the quote id links the new item to this quote before it joins the shared list,
        // the total is recomputed, and the parent is flagged with setConfirmarVoltar(true).
        ProdutoOrcamento produto = (ProdutoOrcamento) dado[0];
        produto.setIdInterno(binding.getOrcamento().getId());

        binding.getOrcamento().getProdutosOrcamento().add(produto);
        OrcamentoNegocio.atualizaTotalOrcamento(
                binding.getOrcamento(),
                BR.total
        );
        ((OrcamentoFragmento) this.getParentFragment()).setConfirmarVoltar(true);
        this.getAdapter().notifyDataSetChanged();

        Toast.makeText(this.getContext(), produto.getCodigoProduto() + " adicionado ao orçamento", Toast.LENGTH_SHORT).show();
    }

    /**
     * Refills the adapter from the quote's current list and recomputes the total, for changes made
     * to that list outside the adapter.
     */
    public void atualizaListagem() {
        this.getAdapter().addItems(binding.getOrcamento().getProdutosOrcamento());
        OrcamentoNegocio.atualizaTotalOrcamento(
                binding.getOrcamento(),
                BR.total
        );
    }

    /**
     * The cast is valid because onCreateView only ever installs a ProdutoOrcamentoAdapter.
     */
    @Override
    public ProdutoOrcamentoAdapter getAdapter() {
        return (ProdutoOrcamentoAdapter) super.getAdapter();
    }

    /**
     * Método que recupera os produtos selecionados da lista
     *
     * @return produtos selecionados
     */
    public List<ProdutoOrcamento> getProdutosSelecionados() {
        return this.getAdapter().getProdutosSelecionados();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Delete asks for confirmation first. The plural message appears only with two or more
        // selected items, so a selection of one or zero gets the single-item text.
        if (item.getItemId() == R.id.deletar) {
            AlertDialog.Builder dialogoConfirmacao = new AlertDialog.Builder(this.getContext());
            dialogoConfirmacao.setTitle(R.string.titulo_confirmacao);
            dialogoConfirmacao.setMessage((this.getProdutosSelecionados().size() > 1) ? R.string.confirmacao_delecao_varios_itens : R.string.confirmacao_delecao_unico_item);
            dialogoConfirmacao.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ProdutosOrcamentoFragmento.this.deletaItensSelecionados();
                }
            });
            dialogoConfirmacao.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            dialogoConfirmacao.show();

            // Returning true marks the menu item as handled.
            return true;
        } else if (item.getItemId() == android.R.id.home) {

            // When items are selected, Up clears the selection and redraws the list instead of
            // navigating. With no selection it returns false, leaving Up to the host.
            if (getAdapter().getProdutosSelecionados() != null && !this.getAdapter().getProdutosSelecionados().isEmpty()) {

                this.getAdapter().getProdutosSelecionados().clear();
                this.getAdapter().notifyDataSetChanged();

                return true;
            }
        }

        return false;
    }

    /**
     * Remove os itens selecionados para deleção
     */
    public void deletaItensSelecionados() {
        // The items are removed first so that the recomputed total no longer counts them.
        getAdapter().deletaSelecionados();
        OrcamentoNegocio.atualizaTotalOrcamento(
                binding.getOrcamento(),
                BR.total
        );
    }

    /**
     * Deleta um item específico da lista de forma manual
     *
     * @param produtoOrcamento produto que será removido da lista
     */
    public void deletaItem(ProdutoOrcamento produtoOrcamento) {
        // Removes the single item through the adapter, then recomputes the total so it matches the
        // shortened list.
        this.getAdapter().deletaProduto(produtoOrcamento);
        OrcamentoNegocio.atualizaTotalOrcamento(
                binding.getOrcamento(),
                BR.total
        );
    }

}
