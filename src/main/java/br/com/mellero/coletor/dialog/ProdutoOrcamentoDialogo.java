/*
 * Shows a dialog for editing one quote item (ProdutoOrcamento) for a Produto, either a new item
 * filled with defaults or an existing item whose product is loaded from the Room database by its
 * code. show() inflates a data-bound layout and attaches watchers to the quantity and discount
 * fields. These watchers write into the bound item and have OrcamentoNegocio recompute its net
 * value and total. The buttons are rewired after the dialog is shown, so OK closes it only when
 * validation passes and then hands the item to the host fragment according to the host's concrete
 * type. Cancel puts back the values captured at opening. The host's dialogoAberto flag stops a
 * second dialog from opening until this one is dismissed.
 */
package br.com.mellero.coletor.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.negocio.OrcamentoNegocio;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.ListenersPadroes;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.BR;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ProdutoOrcamentoDialogoBinding;
import br.com.mellero.coletor.fragmento.ColetaProdutoOrcamentoFragmento;
import br.com.mellero.coletor.fragmento.ListaPesquisaProdutoFragmento;
import br.com.mellero.coletor.fragmento.ListaProdutoFragmento;
import br.com.mellero.coletor.fragmento.ProdutosOrcamentoFragmento;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public class ProdutoOrcamentoDialogo {

    private AbstractAdapter adapter;
    private Produto produto;
    private ProdutoOrcamento produtoOrcamento;
    private FragmentoAbstratoRetorno contexto;
    private ProdutoOrcamentoDialogoBinding binding;
    /**
     * Set in show(): true when the additional settings' getUsaQuantidadePromocional() equals 1,
     * which turns on price switching by quantity.
     */
    private Boolean usaPrecoPromocional;
    /**
     * Whether valorLiquido currently holds the promotional price, so the quantity watcher switches
     * price only when the quantity crosses the threshold, not on every keystroke.
     */
    private Boolean alterouPrecoPromocao = false;
    /**
     * Picks the starting unit price of a new item: precoEsp when true, preco otherwise.
     */
    private Boolean usarPrecoEspecial;

    /**
     * Used for a new item picked from a list; the adapter is what the OK handler removes the
     * product from.
     */
    public ProdutoOrcamentoDialogo(AbstractAdapter adapter, Produto produto, FragmentoAbstratoRetorno contexto, Boolean usarPrecoEspecial) {
        this.adapter = adapter;
        this.produto = produto;
        this.contexto = contexto;
        this.usarPrecoEspecial = usarPrecoEspecial;
    }

    /**
     * Passes a null adapter; the adapter is read only in the OK branches for ListaProdutoFragmento
     * and ListaPesquisaProdutoFragmento hosts.
     */
    public ProdutoOrcamentoDialogo(Produto produto, FragmentoAbstratoRetorno contexto, Boolean usarPrecoEspecial) {
        this(null, produto, contexto, usarPrecoEspecial);
    }

    /**
     * Edits an existing item; the Produto is fetched by the item's product code so show() can read
     * its prices, unit and promotional threshold.
     */
    public ProdutoOrcamentoDialogo(AbstractAdapter adapter, ProdutoOrcamento produtoOrcamento, FragmentoAbstratoRetorno contexto, Boolean usarPrecoEspecial) {
        this.adapter = adapter;
        this.contexto = contexto;
        this.produtoOrcamento = produtoOrcamento;
        this.produto = DatabaseRoom.getDatabase(this.contexto.getContext()).produtoDAO().buscaPorCodigo(produtoOrcamento.getCodigoProduto());

        this.usarPrecoEspecial = usarPrecoEspecial;
    }

    public void show(){

        // Returns without showing anything while the host already has a dialog open; the flag is
        // cleared in the dismiss listener.
        if(contexto.getDialogoAberto()){
            return;
        }

        contexto.setDialogoAberto(true);

        binding = DataBindingUtil.inflate(contexto.getLayoutInflater(), R.layout.produto_orcamento_dialogo, (ViewGroup) contexto.getView(), false);

        // The item observation field is shown unless the session setting is "0".
        if(SessaoLogidoc.getHabilitaObsItemOrca(contexto.getContext()).equals( "0" ) ){
            binding.containerObservacao.setVisibility(View.GONE);
        }else{
            binding.containerObservacao.setVisibility(View.VISIBLE);
        }

        usaPrecoPromocional = DatabaseRoom.getDatabase(this.contexto.getContext()).configuracoesAdicionaisDao().get().getUsaQuantidadePromocional().equals(1);

        // For an existing item, starts the promotional flag from the saved quantity: with a
        // threshold of 10 and a saved quantity of 12 it starts true, so dropping below 10 brings
        // back the normal price.
        if(produtoOrcamento != null && produto.getQuantidadePromocional() != null && produto.getQuantidadePromocional() > 0){
            alterouPrecoPromocao = produtoOrcamento.getQuantidade() >= produto.getQuantidadePromocional();
        }

        binding.setConfiguracoes(SessaoLogidoc.getConfiguracoesAdicionais());

        // New item defaults: quantity 1, no discount, and a net value equal to the unit price.
        if(produtoOrcamento == null){

            produtoOrcamento = new ProdutoOrcamento();
            produtoOrcamento.setQuantidade(1d);
            produtoOrcamento.setDescontoProduto(0d);
            produtoOrcamento.setCodigoProduto(produto.getCodigo());
            produtoOrcamento.setCusto(produto.getCusto());
            produtoOrcamento.setIdDadosProduto(produto.getDadosProduto());
            produtoOrcamento.setCodigoFilialForeignKey(produto.getFilial());
            produtoOrcamento.setPrecoUnitario(usarPrecoEspecial ? produto.getPrecoEsp() : produto.getPreco());
            produtoOrcamento.setValorLiquido(produtoOrcamento.getPrecoUnitario());

        }

        // The fields below edit the item in place, so cancelling puts back the values it opened with.
        final Double quantidadeOriginal = produtoOrcamento.getQuantidade();
        final Double valorLiquidoOriginal = produtoOrcamento.getValorLiquido();
        final Double descontoOriginal = produtoOrcamento.getDescontoProduto();
        final Double totalOriginal = produtoOrcamento.getTotalProduto();
        final Double flexValorOriginal = produtoOrcamento.getFlexValor();
        final Double flexPercOriginal = produtoOrcamento.getFlexPerc();
        final Double percentualDescontoOriginal = produtoOrcamento.getPercentualDesconto();
        final String obsOriginal = produtoOrcamento.getObsPro();

        binding.setProdutoOrcamento(produtoOrcamento);
        // The field gets its text before the quantity watcher is attached, so this initial value
        // causes no price switch or total recalculation.
        Conversor.setDouble(binding.quantidade, produtoOrcamento.getQuantidade());

        // For quantidade this listener is later replaced by the select-all one set after show(),
        // because a view keeps only one focus listener.
        binding.quantidade.setOnFocusChangeListener(new ListenersPadroes.FocoUltimoCaracterListener());
        binding.descontoProduto.setOnFocusChangeListener(new ListenersPadroes.FocoUltimoCaracterListener());

        binding.preco.setLocale(new Locale("pt", "BR"));

        Integer vendaFracionada = SessaoLogidoc.getConfiguracoesAdicionais().getVendaFracionada();

        String unidPro = "";
        if (produto.getUnidadeProduto() != null) {
            unidPro = produto.getUnidadeProduto().trim();
        }
        // Fractional quantities are allowed when vendaFracionada is 0 for any unit, or when it is
        // 1 and the unit is KG or starts with M. For example, 1 with unit "UN" allows integers
        // only, and a null setting also allows integers only.
        boolean aceitaDecimal = (vendaFracionada != null && vendaFracionada.equals(1) && (unidPro.equalsIgnoreCase("KG") || unidPro.toUpperCase().startsWith("M")))
                || (vendaFracionada != null && vendaFracionada.equals(0));

        if (aceitaDecimal) {
            // The key listener limits what the keyboard can type; the watcher below still cleans
            // any text that reaches the field.
            binding.quantidade.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        } else {
            binding.quantidade.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }

        binding.quantidade.addTextChangedListener(new TextWatcher() {
            // s.replace() fires afterTextChanged again; this flag makes that nested call return at
            // once.
            private boolean isEditing = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (isEditing) return;
                isEditing = true;

                String text = s.toString();
                String resultado;

                if (aceitaDecimal) {

                    // Treats a dot and a comma alike, so either can be typed as the decimal
                    // separator.
                    String normalizado = text.replace(".", ",");

                    String[] partes = normalizado.split(",", -1); // -1 mantém partes vazias
                    String resultado1;
                    // With more than one separator, the first one is kept and the rest are
                    // dropped. For example "1,2,3" splits into [1,2,3] and becomes "1,23", and
                    // "1.5,2" becomes "1,52".
                    if (partes.length > 2) {

                        StringBuilder sb = new StringBuilder().append(partes[0]).append(",");

                        for (int i = 1; i < partes.length; i++) {
                            sb.append(partes[i]);
                        }
                        resultado1 = sb.toString();
                    } else {
                        resultado1 = normalizado;
                    }

                    // Keeps only digits and the first comma; any other character is removed.
                    StringBuilder sbClean = new StringBuilder();
                    boolean temVirgula = false;
                    for (int i = 0; i < resultado1.length(); i++) {
                        char c = resultado1.charAt(i);
                        if (Character.isDigit(c)) {
                            sbClean.append(c);
                        } else if (c == ',' && !temVirgula) {
                            sbClean.append(c);
                            temVirgula = true;
                        }
                    }
                    resultado = sbClean.toString();

                } else {

                    // For integer-only products, separators are reported and then stripped along
                    // with any other non-digit, so "2,5" becomes "25".
                    if (text.contains(".") || text.contains(",")) {
                        Toast.makeText(contexto.getContext(), "Este produto não aceita venda fracionada", Toast.LENGTH_SHORT).show();
                    }

                    StringBuilder sbClean = new StringBuilder();
                    for (int i = 0; i < text.length(); i++) {
                        char c = text.charAt(i);
                        if (Character.isDigit(c)) {
                            sbClean.append(c);
                        }
                    }
                    resultado = sbClean.toString();
                }

                // Text is rewritten only when cleaning changed it.
                if (!resultado.equals(text)) {
                    s.replace(0, s.length(), resultado);
                }

                // Atualiza a quantidade no modelo
                try {
                    // Turns the comma back into a dot for parsing, so "1,5" gives 1.5. Empty text
                    // or a lone "," throws, and the model keeps its previous quantity.
                    double doubleValue = Double.parseDouble(resultado.replace(",", "."));
                    produtoOrcamento.setQuantidade(doubleValue);
                } catch (NumberFormatException ignored) {
                    // resultado vazio ou inválido — ignorar
                }

                // With a threshold of 10, reaching quantity 10 sets the net value to precoEsp
                // once, and going back to 9 restores preco. This runs only when the setting is on
                // and the threshold is positive.
                if(usaPrecoPromocional && produto.getQuantidadePromocional() != null && produto.getQuantidadePromocional() > 0){

                    if(!alterouPrecoPromocao && produtoOrcamento.getQuantidade() >= produto.getQuantidadePromocional()){

                        binding.getProdutoOrcamento().setValorLiquido(produto.getPrecoEsp());

                        alterouPrecoPromocao = true;

                        Toast.makeText(contexto.getContext(), "Preço alterado para o promocional", Toast.LENGTH_LONG).show();

                    }else if(alterouPrecoPromocao && produtoOrcamento.getQuantidade() < produto.getQuantidadePromocional()){

                        binding.getProdutoOrcamento().setValorLiquido(produto.getPreco());

                        alterouPrecoPromocao = false;

                        Toast.makeText(contexto.getContext(), "Preço alterado para o normal", Toast.LENGTH_LONG).show();

                    }

                    // Notifies the binding every time this block runs, even when no switch
                    // happened, so the bound price field shows the current net value.
                    binding.getProdutoOrcamento().notifyPropertyChanged(BR.valorLiquido);
                }

                // Recomputes the item total after every quantity edit, from the cleaned quantity.
                OrcamentoNegocio.atualizaTotalProdutoOrcamento(binding.getProdutoOrcamento());

                isEditing = false;
            }
        });

        binding.descontoProduto.setRawInputType(InputType.TYPE_CLASS_PHONE);
        binding.descontoProduto.addTextChangedListener( new ListenersPadroes.DescontoListener(binding.descontoProduto){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Text changes made while the discount field is unfocused do not recompute the net
                // value and total.
                if(binding.descontoProduto.hasFocus()){
                    OrcamentoNegocio.atualizaValorLiquidoProdutoOrcamento(binding.getProdutoOrcamento(), BR.descontoProduto, BR.valorLiquido, BR.totalProduto);
                }
            }
        });

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.contexto.getContext());
        dialogBuilder.setView(binding.getRoot());
        dialogBuilder.setTitle(produto.getDescricao().trim());

        String textoOk = contexto.getString(android.R.string.ok);
        String textoCancelar = contexto.getString(android.R.string.cancel);

        // Null listeners are placed here and real ones are attached after show(), because the
        // buttons exist only once the dialog is shown. Handlers set that way do not close the
        // dialog by themselves, which lets OK stay open on a validation error.
        dialogBuilder.setPositiveButton(textoOk, null);
        dialogBuilder.setNegativeButton(textoCancelar, null);

        // Delete is offered only when editing from the quote's item list.
        if(contexto instanceof ProdutosOrcamentoFragmento)
            dialogBuilder.setNeutralButton(contexto.getString(R.string.botao_excluir), null);

        AlertDialog alertDialog = dialogBuilder.create();

        // Opens the soft keyboard together with the dialog.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        alertDialog.show();

        // Selecting all on focus lets a typed quantity replace the current one.
        binding.quantidade.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                (((TextInputEditText) v)).selectAll();
            }
        });

        // Done on the discount keyboard runs the OK handler, validation included.
        binding.descontoProduto.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)).callOnClick();
                return true;
            }
            return false;
        });

        if(contexto instanceof ProdutosOrcamentoFragmento){

            Button btnExcluir = (alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL));

            // Asks for confirmation first. On OK the host deletes the item, and both the
            // confirmation and the edit dialog close; the edit dialog's dismiss listener then
            // clears the host flag.
            btnExcluir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder dialogoConfirmacao = new AlertDialog.Builder(contexto.getContext());
                    dialogoConfirmacao.setTitle(R.string.titulo_confirmacao);
                    dialogoConfirmacao.setMessage(R.string.confirmacao_delecao_unico_item);
                    dialogoConfirmacao.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((ProdutosOrcamentoFragmento) contexto).deletaItem(produtoOrcamento);
                            dialog.dismiss();
                            alertDialog.dismiss();
                        }
                    });
                    dialogoConfirmacao.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    dialogoConfirmacao.show();

                }
            });

        }

        Button btnOk = (alertDialog.getButton(DialogInterface.BUTTON_POSITIVE));

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing is returned or closed while validation fails. Otherwise the result goes
                // out according to the host type.
                if(validaProdutoOrcamento()){

                    if(contexto instanceof ListaProdutoFragmento){

                        ListaProdutoFragmento listagem = ((ListaProdutoFragmento)contexto);
                        // Sends the item and the list's initial search term to the fragment
                        // waiting for the result. The product code is then added to the exclusions
                        // and the product is removed from the visible list.
                        listagem.getFragmentoRetorno().onDataSent(new Object[]{binding.getProdutoOrcamento(), listagem.getTermoInicial()});
                        listagem.getExcludentes().add(produto.getCodigo());
                        adapter.getItens().remove(produto);
                        adapter.notifyDataSetChanged();

                    }else if(contexto instanceof ListaPesquisaProdutoFragmento){

                        ListaPesquisaProdutoFragmento listagem = ((ListaPesquisaProdutoFragmento)contexto);
                        listagem.getFragmentoRetorno().onDataSent(new Object[]{binding.getProdutoOrcamento(), listagem.getTermoInicial()});
                        listagem.getExcludentes().add(produto.getCodigo());
                        adapter.getItens().remove(produto);
                        adapter.notifyDataSetChanged();

                    }else if(contexto instanceof ColetaProdutoOrcamentoFragmento){

                        ColetaProdutoOrcamentoFragmento fragment = (ColetaProdutoOrcamentoFragmento) contexto;

                        // This host receives the item directly.
                        fragment.onDataSent(produtoOrcamento);
                    }else if(contexto instanceof ProdutosOrcamentoFragmento){

                        ProdutosOrcamentoFragmento fragment = (ProdutosOrcamentoFragmento) contexto;

                        // The item was edited in place, so this host only refreshes its listing.
                        fragment.atualizaListagem();
                    }

                    // dismiss() rather than cancel(), so the cancel listener does not roll the
                    // edits back.
                    alertDialog.dismiss();
                }
            }
        });

        Button btnCancelar = (alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE));

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() runs the cancel listener and then dismisses, which also clears the host
                // flag.
                alertDialog.cancel();
            }
        });

        // Cancel and the back key both come here.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Rolls back every field the dialog can change on the item, including the
                // recalculated net value and total.
                produtoOrcamento.setValorLiquido(valorLiquidoOriginal);
                produtoOrcamento.setQuantidade(quantidadeOriginal);
                produtoOrcamento.setDescontoProduto(descontoOriginal);
                produtoOrcamento.setTotalProduto(totalOriginal);
                produtoOrcamento.setFlexValor(flexValorOriginal);
                produtoOrcamento.setFlexPerc(flexPercOriginal);
                produtoOrcamento.setPercentualDesconto(percentualDescontoOriginal);
                produtoOrcamento.setObsPro(obsOriginal);
            }
        });

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs for OK, delete and cancel alike, which lets the host open a dialog again.
                contexto.setDialogoAberto(false);
            }
        });

    }

    /**
     * Checks every rule rather than stopping at the first failure, so all field errors are shown
     * at once.
     */
    private Boolean validaProdutoOrcamento(){
        Boolean valido = true;

        // A quantity of zero, or an empty field that left the quantity at 0, is rejected.
        if(binding.getProdutoOrcamento().getQuantidade() <= 0){
            Util.adicionaErroFormulario(binding.quantidade, "Inválido");
            valido = false;
        }

        // Only when limitaDesconto is 1: with a maximum of 10 and a discount of 12 the check
        // fails. The error goes on the price field when the product discount field is disabled
        // (0), and on the discount field otherwise.
        if(binding.getConfiguracoes().getLimitaDesconto().equals(1) && binding.getProdutoOrcamento().getDescontoProduto() > binding.getConfiguracoes().getPercentualMaximoDesconto()){

            if(binding.getConfiguracoes().getDescontoProdutoHabilitado().equals(0)){
                Util.adicionaErroFormulario(binding.preco, "Desconto superior ao máximo (" + binding.getConfiguracoes().getPercentualMaximoDesconto() + "%)");
            }else{
                Util.adicionaErroFormulario(binding.descontoProduto, "Superior ao máximo (" + binding.getConfiguracoes().getPercentualMaximoDesconto() + "%)");
            }

            valido = false;
        }

        // With minimum-price control on, the net value may not be below cost; for example, a cost
        // of 5.00 and a net value of 4.50 fails.
        if(binding.getConfiguracoes().getControlaPrecoMinimo().equals(1) && binding.getProdutoOrcamento().getValorLiquido() < binding.getProdutoOrcamento().getCusto()){
            Util.adicionaErroFormulario(binding.preco, "Inferior ao custo ("+ (Conversor.doubleToReal(binding.getProdutoOrcamento().getCusto(), true) + ")"));
            valido = false;
        }

        // Under the same setting, the net value also may not be below the product's special price.
        if(binding.getConfiguracoes().getControlaPrecoMinimo().equals(1) && binding.getProdutoOrcamento().getValorLiquido() < produto.getPrecoEsp()){
            Util.adicionaErroFormulario(binding.preco, "Inferior ao preço especial ("+ (Conversor.doubleToReal(produto.getPrecoEsp(), true) + ")"));
            valido = false;
        }

        return valido;
    }

}
