/*
 * Base for the app's screens. onDataSent passes data back to the FragmentoRetorno that opened a
 * screen, and termo holds the shared search term, which is never null. Form validation calls
 * adicionaErro for each bad field and then focaViewPrimeiroErro, which focuses the first field and
 * empties the list for the next pass. getViaCep checks the CEP, builds the service URL from
 * preferences and runs BuscaCepTask, which does an HTTP GET in the background and fills the
 * address fields on the main thread. atualizaListagem pushes an edited item into the adapters of
 * list screens.
 */
package br.com.mellero.base.fragmentos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.callback.FragmentoRetorno;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base das telas do aplicativo: devolve dados a quem a abriu, controla o modo de edição dos campos,
 * marca os erros de formulário e consulta endereços pelo CEP.
 */
public abstract class FragmentoAbstratoRetorno extends Fragment implements FragmentoRetorno {

    /**
     * Preferences file read by getViaCep; when the URL key is absent, URL_VIACEP_PADRAO is used.
     */
    private static final String PREFERENCIAS = "COLETOR";
    private static final String CHAVE_URL_VIACEP = "URL_VIACEP";
    private static final String URL_VIACEP_PADRAO = "https://viacep.com.br/ws/";
    /**
     * Milliseconds, applied to both connecting and reading.
     */
    private static final int TEMPO_CONSULTA_CEP = 15000;

    private FragmentoRetorno fragmentoRetorno;
    private Boolean dialogoAberto = false;
    /**
     * setTermo maps null to "", so callers can use isEmpty and equals without a null check.
     */
    private String termo = "";
    /**
     * Filled by adicionaErro in call order and emptied by focaViewPrimeiroErro after each
     * validation pass.
     */
    private List<EditText> camposComErro = new ArrayList<>();

    @Override
    public abstract void onDataSent(Object... dado);

    @Override
    public void setTermo(String termo) {
        this.termo = termo == null ? "" : termo;
    }

    public String getTermo() {
        return termo;
    }

    public FragmentoRetorno getFragmentoRetorno() {
        return fragmentoRetorno;
    }

    public void setFragmentoRetorno(FragmentoRetorno fragmentoRetorno) {
        this.fragmentoRetorno = fragmentoRetorno;
    }

    public Boolean getDialogoAberto() {
        return dialogoAberto;
    }

    public void setDialogoAberto(Boolean dialogoAberto) {
        this.dialogoAberto = dialogoAberto;
    }

    /**
     * Habilita ou desabilita todos os campos dentro de vg, menos os de id ignorado (e o que houver
     * dentro deles).
     */
    protected void disableEnableControls(boolean enable, ViewGroup vg, int... idsIgnorados) {
        if (vg == null) {
            return;
        }
        for (int i = 0; i < vg.getChildCount(); i++) {
            View filho = vg.getChildAt(i);
            // The recursion happens only after this check, so children of an ignored group are
            // left as they are.
            if (ignorado(filho.getId(), idsIgnorados)) {
                continue;
            }
            // The group itself is switched too, not only its leaf fields.
            filho.setEnabled(enable);
            if (filho instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) filho, idsIgnorados);
            }
        }
    }

    private boolean ignorado(int id, int... idsIgnorados) {
        // Views without an id never match, and a null varargs array ignores nothing.
        if (id == View.NO_ID || idsIgnorados == null) {
            return false;
        }
        for (int ignorado : idsIgnorados) {
            if (ignorado == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mostra o erro no campo e o guarda para focaViewPrimeiroErro. O erro some quando o texto muda.
     */
    public void adicionaErro(EditText campo, String mensagem) {
        campo.setError(mensagem);
        // A field flagged twice keeps its first position in the focus order.
        if (!camposComErro.contains(campo)) {
            camposComErro.add(campo);
        }
    }

    /**
     * Leva o foco (e a rolagem) ao primeiro campo com erro desta validação e recomeça a lista.
     */
    public void focaViewPrimeiroErro() {
        if (!camposComErro.isEmpty()) {
            // Dentro de um ScrollView, o foco também rola a tela até o campo
            camposComErro.get(0).requestFocus();
        }
        // Cleared even when empty, so each validation pass starts fresh.
        camposComErro.clear();
    }

    /**
     * Busca o CEP no serviço de endereços (URL nas preferências, chave URL_VIACEP) e preenche
     * endereço, cidade, código IBGE, bairro e UF.
     */
    public void getViaCep(ProgressBar progresso, View botao, String cep, EditText campoCep, EditText endereco,
                          EditText cidade, EditText ibge, EditText bairro, EditText uf) {
        // Non-digits are stripped, so "12345-678" becomes "12345678"; null becomes "" and fails
        // the length check.
        String numeros = cep == null ? "" : cep.replaceAll("\\D", "");
        if (numeros.length() != 8) {
            adicionaErro(campoCep, "Informe um CEP com 8 dígitos.");
            focaViewPrimeiroErro();
            return;
        }
        SharedPreferences preferencias = getContext().getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
        // The stored URL must end with a slash, since the digits and "/json/" are appended
        // straight to it.
        String url = preferencias.getString(CHAVE_URL_VIACEP, URL_VIACEP_PADRAO) + numeros + "/json/";
        new BuscaCepTask(url, progresso, botao, campoCep, endereco, cidade, ibge, bairro, uf).execute();
    }

    /**
     * Troca, nas listagens abertas por esta tela (ou ainda ativas), o item de mesmo identificador.
     */
    public void atualizaListagem(AbstractBean item) {
        List<Fragment> listagens = new ArrayList<>();
        // The target is the list that opened this screen through its add button.
        if (getTargetFragment() != null) {
            listagens.add(getTargetFragment());
        }
        if (isAdded()) {
            // Fragments in the same manager are included so lists still active are also updated. A
            // list found both ways is updated twice, with the same result.
            listagens.addAll(getParentFragmentManager().getFragments());
        }
        for (Fragment fragmento : listagens) {
            if (fragmento instanceof FragmentoAbstratoLista && ((FragmentoAbstratoLista) fragmento).getAdapter() != null) {
                substituiItem(((FragmentoAbstratoLista) fragmento).getAdapter(), item);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void substituiItem(AbstractAdapter adapter, AbstractBean item) {
        List<Object> itens = adapter.getItens();
        for (int i = 0; i < itens.size(); i++) {
            Object atual = itens.get(i);
            // An item matches only with the same runtime class and an equal, non-null identifier,
            // and only the first match is replaced.
            if (atual != null && atual.getClass().equals(item.getClass())
                    && ((AbstractBean) atual).getIdentificador() != null
                    && ((AbstractBean) atual).getIdentificador().equals(item.getIdentificador())) {
                itens.set(i, item);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private class BuscaCepTask extends AsyncTask<Void, Void, JSONObject> {

        private final String url;
        private final ProgressBar progresso;
        private final View botao;
        private final EditText campoCep;
        private final EditText endereco;
        private final EditText cidade;
        private final EditText ibge;
        private final EditText bairro;
        private final EditText uf;
        /**
         * Set only on an IO or JSON exception, which separates network failures from a CEP that
         * was not found.
         */
        private String falha;

        BuscaCepTask(String url, ProgressBar progresso, View botao, EditText campoCep, EditText endereco,
                     EditText cidade, EditText ibge, EditText bairro, EditText uf) {
            this.url = url;
            this.progresso = progresso;
            this.botao = botao;
            this.campoCep = campoCep;
            this.endereco = endereco;
            this.cidade = cidade;
            this.ibge = ibge;
            this.bairro = bairro;
            this.uf = uf;
        }

        @Override
        protected void onPreExecute() {
            progresso.setVisibility(View.VISIBLE);
            botao.setEnabled(false);
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            HttpURLConnection conexao = null;
            try {
                conexao = (HttpURLConnection) new URL(url).openConnection();
                conexao.setConnectTimeout(TEMPO_CONSULTA_CEP);
                conexao.setReadTimeout(TEMPO_CONSULTA_CEP);
                conexao.setRequestMethod("GET");
                // A non-200 answer returns null without setting falha, so it is reported as a CEP
                // that was not found.
                if (conexao.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                StringBuilder resposta = new StringBuilder();
                try (BufferedReader leitor = new BufferedReader(new InputStreamReader(conexao.getInputStream(), StandardCharsets.UTF_8))) {
                    String linha;
                    while ((linha = leitor.readLine()) != null) {
                        resposta.append(linha);
                    }
                }
                JSONObject json = new JSONObject(resposta.toString());
                // O serviço responde {"erro": true} para um CEP que não existe
                if (json.has("erro")) {
                    return null;
                }
                return json;
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                falha = "Não foi possível consultar o CEP: " + e.getMessage();
                return null;
            } finally {
                if (conexao != null) {
                    conexao.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // The progress bar and button are restored before the context check, so they reset
            // even if the fragment was detached.
            progresso.setVisibility(View.GONE);
            botao.setEnabled(true);
            // Without a context the fragment is detached, so no Toast or field errors are shown.
            if (getContext() == null) {
                return;
            }
            if (falha != null) {
                Toast.makeText(getContext(), falha, Toast.LENGTH_LONG).show();
                return;
            }
            if (json == null) {
                adicionaErro(campoCep, "CEP não encontrado.");
                focaViewPrimeiroErro();
                return;
            }
            // optString gives "" for a missing key, so stale values are cleared rather than kept.
            preenche(endereco, json.optString("logradouro"));
            preenche(bairro, json.optString("bairro"));
            preenche(cidade, json.optString("localidade"));
            preenche(uf, json.optString("uf"));
            preenche(ibge, json.optString("ibge"));
        }

        private void preenche(EditText campo, String valor) {
            if (campo instanceof AutoCompleteTextView) {
                // Sem filtrar: a lista de sugestões não abre por um valor vindo da consulta
                ((AutoCompleteTextView) campo).setText(valor, false);
            } else {
                campo.setText(valor);
            }
            // Removes any earlier error mark, such as one left on a field that was empty before
            // the lookup.
            campo.setError(null);
        }
    }
}
