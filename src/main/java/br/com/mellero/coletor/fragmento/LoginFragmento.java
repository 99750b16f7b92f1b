/*
 * Runs the login screen: a company (branch) spinner filled from the local database, code and
 * password fields, and a background task that checks the credentials. attemptLogin validates the
 * form and compares the chosen branch and typed code with the branch in the session and the user
 * stored locally. On a change of either, it first counts pending collections, notes and validity
 * records. If any are pending it shows them and stops; if not, it wipes the local data.
 * UserLoginTask tries the local user table first, then a license check and the users endpoint, and
 * reports an integer code that onPostExecute turns into a login, a field error or an alert.
 * efetuaLogin fills the session from the stored user, starts a full sync when no sync record
 * exists, and opens the menu.
 */
package br.com.mellero.coletor.fragmento;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.util.Pair;

import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.Callable;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.database.DatabaseUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragmento extends FragmentoAbstratoRetorno  {

    private TextInputEditText campoCodigo;
    private TextInputEditText campoSenha;
    private TextInputLayout layoutCodigo, layoutSenha;

    /**
     * The branch chooser; attemptLogin and the license check read the branch code and CNPJ from
     * its selected item.
     */
    private AppCompatSpinner spinnerFilial;
    /**
     * Raw type so it can hold the String placeholder at position 0 next to the Empresa rows; code
     * that reads items must skip or compare against that placeholder before casting.
     */
    private ArrayAdapter adapter;
    /**
     * Session flag where 1 means a branch must be chosen and the placeholder is shown; it stays
     * null until read, because onCreateView only reads it when a branch is already stored.
     */
    private Integer solicitaFilial;
    /**
     * Message shown in the alert for result code 5; it is set only by the license step of
     * tentaLoginAPI.
     */
    private String erro;
    /**
     * Summary of pending operations, rebuilt from empty on each branch or user change.
     */
    private String textopendente;

    /**
     * Non-null while a login runs; attemptLogin returns early while it is set, and onPostExecute
     * and onCancelled clear it.
     */
    private UserLoginTask mAuthTask = null;
    private View mLoginFormView;
    /**
     * User parsed from the users endpoint; doInBackground clears it on each run, so it is non-null
     * only after result code 2.
     */
    private Usuario usuario;

    /**
     * Builds the form and spinner; any exception in setup is logged, copied to the clipboard and
     * shown in a toast, and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragmento, container, false);

        view.findViewById(R.id.container_filial).setVisibility(View.VISIBLE);
        try{
            setHasOptionsMenu(true);

            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.titulo_menu);
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();

            layoutCodigo = view.findViewById(R.id.layout_codigo);
            layoutSenha = view.findViewById(R.id.layout_senha);
            campoCodigo = view.findViewById(R.id.codigo);
            TextView textVersion = view.findViewById(R.id.text_version);
            textVersion.setText("Versão 2.4.26");
            campoSenha = view.findViewById(R.id.senha);

            campoSenha.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    // IME_NULL covers the Enter key of a hardware keyboard, so that key submits
                    // the form like the on-screen Done action.
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        attemptLogin();
                        return true;
                    }
                    return false;
                }
            });

            final Button mEmailSignInButton = view.findViewById(R.id.entrar);
            mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attemptLogin();
                }
            });

            mLoginFormView = view.findViewById(R.id.formulario_login);

            view.findViewById(R.id.alterar_dados_conexao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The callback opens the connection-data fragment and first shows the action
                    // bar again, since this screen hides it.
                    Util.solicitaSenhaDia(getActivity(), new Callable() {
                        @Override
                        public void call(Object entrada) {

                            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                            Util.trocaFragmento(getActivity(), new DadosConexaoFragmento(), "Dados conexão", true);
                        }
                    });
                }
            });

            // Queries every company synchronously while the view is built.
            adapter = new ArrayAdapter<Empresa>(getActivity(), R.layout.spinner_item, DatabaseRoom.getDatabase(getContext()).empresaDAO().getAll());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFilial = view.findViewById(R.id.spinnerFilial);
            spinnerFilial.setAdapter(adapter);

            SessaoLogidoc.getInstance();
            Integer filial  = SessaoLogidoc.getFilial(getContext());

            // With no branch stored yet (zero or below), nothing is preselected and no placeholder
            // is added.
            if(filial > 0)
            {
                SessaoLogidoc.getInstance();
                solicitaFilial = SessaoLogidoc.getSolicita_Filial(getContext());
                if(solicitaFilial == 0){
                    // No break, so if two rows share the stored code, the last one stays selected.
                    for(int i = 0; i < adapter.getCount(); i++){
                        Empresa empresa = (Empresa) adapter.getItem(i);
                        if(empresa.getCodigo().equals(filial)){
                            spinnerFilial.setSelection(i);
                        }
                    }
                } else {
                    // When a choice is required, the placeholder becomes the first and default
                    // item, so attemptLogin can reject a login made without a choice.
                    adapter.insert("Selecione a Filial :",0);
                }
            }

        } catch (Exception e){
            // The version string passed to the logger matches the one shown in the version label.
            e.printStackTrace();
            String stackTrace = ExceptionUtils.getStackTrace(e);
            try {
                LogUtil.logaErro("\n\n" + stackTrace + "\n\n", "2.4.26");
            } catch (Exception localException) {
                localException.printStackTrace();
            }
            try {
                // Each step of the error report has its own try, so a failed log write still lets
                // the clipboard copy and toast run.
                ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText("Stacktrace", stackTrace);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Erro copiado para a área de transferência", Toast.LENGTH_LONG).show();
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Define o foco no código do usuário
        final TextInputEditText codigo = view.findViewById(R.id.codigo);

        // Posting defers the focus change until the view is attached, when requestFocus and
        // showSoftInput take effect.
        codigo.post(new Runnable() {

            @Override
            public void run() {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                // Null means no branch was stored, which counts the same as not requiring a
                // choice.
                if (solicitaFilial != null && solicitaFilial == 1) {
                    spinnerFilial.requestFocus();
                } else {
                    codigo.requestFocus();
                }

                InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is always requested for the code field, even when focus went to the
                // spinner.
                mgr.showSoftInput(codigo, InputMethodManager.SHOW_IMPLICIT);

            }

        });

        // The button belongs to the activity, not this layout, so it is hidden from here while the
        // login screen is shown.
        FloatingActionButton fab = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fab.hide();

    }

    /**
     * Validates the form, handles a change of branch or user, then starts UserLoginTask unless it
     * was stopped.
     */
    private void attemptLogin() {

        if (mAuthTask != null) {
            return;
        }

        SessaoLogidoc.getInstance();
        // Re-read here because the setting may have changed after the view was built.
        solicitaFilial = SessaoLogidoc.getSolicita_Filial(getContext());

        if(solicitaFilial==1)
        {
            // The placeholder is the same interned literal that was inserted, so reference
            // comparison matches it when it is selected.
            if(spinnerFilial.getSelectedItem().toString() == "Selecione a Filial :")
            {
                Toast.makeText(getContext(), "Selecione a Filial", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        layoutCodigo.setError(null);
        layoutSenha.setError(null);

        String codigo = campoCodigo.getText().toString();
        String senha = campoSenha.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // The password is checked before the code, so when both are empty the code field is the
        // one that gets focus.
        if (TextUtils.isEmpty(senha)) {
            layoutSenha.setError(getString(R.string.error_invalid_password));
            focusView = campoSenha;
            cancel = true;
        }

        if (TextUtils.isEmpty(codigo)) {
            layoutCodigo.setError(getString(R.string.error_field_required));
            focusView = campoCodigo;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
            return;
        }

        Integer codigoFilialAtual;
        Integer codigoUsuarioAtual;

        SessaoLogidoc.getInstance();
        codigoFilialAtual = SessaoLogidoc.getFilial(getContext());

        // Without a stored user the typed code itself is used, so only the branch can count as a
        // change.
        if(DatabaseRoom.getDatabase(getContext()).usuarioDao().get() != null) {
            codigoUsuarioAtual = DatabaseRoom.getDatabase(getContext()).usuarioDao().get().getNumero();
        }else{
            // Throws on non-numeric input. Digits with leading zeros also register as a change:
            // "0010" parses to 10, whose string "10" differs from "0010".
            codigoUsuarioAtual = Integer.parseInt(codigo);
        }

            // && binds tighter than ||: a branch change counts only when a branch was stored.
            // Example: stored 3, selected 5, same user gives 5≠3 and 3>0, so this branch is taken;
            // stored 0 skips the branch test.
            if (!((Empresa)spinnerFilial.getSelectedItem()).getCodigo().equals(codigoFilialAtual) && codigoFilialAtual > 0
                    || !codigoUsuarioAtual.toString().equals(codigo)) {
                // Troca de filial ou de usuário: a base só é limpa se não houver operações pendentes
                cancel = true;
                // Setting cancel stops the shared ending below from starting a second task, since
                // this branch starts its own or none.
                focusView = spinnerFilial;
                textopendente = "";
                // Each count adds one line to the summary only when it is above zero.
                Integer listaPendenciaColetaSincrona = DatabaseRoom.getDatabase(getContext()).coletaMestreDAO().getColetaMestreStatusPendenteColeta();
                if (listaPendenciaColetaSincrona > 0) {
                    textopendente = textopendente + "Quantidade de coletas pendentes :" + listaPendenciaColetaSincrona.toString() + "\n ";
                }
                Integer listaPendenciaNotaSincrona = DatabaseRoom.getDatabase(getContext()).coletaMestreDAO().getColetaMestreStatusPendenteNota();
                if (listaPendenciaNotaSincrona > 0) {
                    textopendente = textopendente + "Quantidade de notas de conferências pendentes :" + listaPendenciaNotaSincrona.toString() + "\n ";
                }
                Integer listaPendenciaColetaValidade = DatabaseRoom.getDatabase(getContext()).coletaValidadeDAO().getColetaValidadePendente();
                if (listaPendenciaColetaValidade > 0) {
                    textopendente = textopendente + "Quantidade de coletas de validades pendentes :" + listaPendenciaColetaValidade.toString() + "\n ";
                }

                // Any pending work blocks the switch: the dialog has only a cancel button and no
                // login starts, so the user must deal with the pending items first.
                if(textopendente.length() > 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("Operações pendentes na filial:" + codigoFilialAtual.toString() + " usuário:" + codigoUsuarioAtual + ":");
                    alertDialog.setMessage(textopendente);

                    alertDialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }else{
                    // Nothing is pending, so local data is wiped and the new branch saved before
                    // the task starts.
                    DatabaseUtil.limpaDados(DatabaseRoom.getDatabase(getContext()));
                        SessaoLogidoc.getInstance();
                        SessaoLogidoc.setFilial(getContext(), ((Empresa)spinnerFilial.getSelectedItem()).getCodigo());
                    mAuthTask = new UserLoginTask(codigo, senha);
                    mAuthTask.execute((Void) null);
                }
            } else {
                // Same branch and user: the branch is saved again, and the shared ending starts
                // the login.
                SessaoLogidoc.getInstance();
                SessaoLogidoc.setFilial(getContext(), ((Empresa)spinnerFilial.getSelectedItem()).getCodigo());
            }

        if (cancel) {
            focusView.requestFocus();
        } else {
            mAuthTask = new UserLoginTask(codigo, senha);
            mAuthTask.execute((Void) null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final TextInputEditText editText = getView().findViewById(R.id.codigo);
        // The 200 ms delay gives the resumed window time to gain focus, so the keyboard request
        // for the code field takes effect.
        editText.postDelayed(new Runnable() {

            @Override
            public void run() {

                InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(editText, 0);

            }
        }, 200);

    }

    /**
     * Empty, so anything the base class sends here, including calls from the sync that efetuaLogin
     * starts with this fragment, is ignored.
     */
    @Override
    public void onDataSent(Object... dado) {

    }

    /**
     * Result codes: 1 local match, 2 user from the API, 3 wrong credentials, 4 request or JSON
     * failure, 5 license failure with the text in erro.
     */
    public class UserLoginTask extends AsyncTask<Void, Void, Integer> {

        /**
         * Set in doInBackground and reused by onPostExecute for the login and the data wipe.
         */
        private DatabaseRoom db;
        private final String codigo;
        private final String senha;

        UserLoginTask(String codigo, String senha) {
            this.codigo = codigo;
            this.senha = senha;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // The button text is blanked while the progress bar shows; onPostExecute restores
            // "Entrar".
            getView().findViewById(R.id.progress_bar_login).setVisibility(View.VISIBLE);
            ((Button) getView().findViewById(R.id.entrar)).setText("");
        }

        @Override
        protected Integer doInBackground(Void... params) {

            // Clears a user left from an earlier attempt so that code 1 is not taken for an API
            // login.
            usuario = null;

            db = DatabaseRoom.getDatabase(getContext());

            // Verifica se o usuário está na base local
            Usuario usuarioBanco = db.usuarioDao().tentaLogin(codigo, senha);

            // A local match skips the network, the license check included.
            if (usuarioBanco != null) {
                return 1;
            } else {

                // Caso não esteja, tenta acessar a API
                return tentaLoginAPI();

            }
        }

        @Override
        protected void onPostExecute(final Integer success) {

            mAuthTask = null;

            // The fragment may have lost its view by the time the task ends, so the UI reset is
            // skipped then; the branches below still run.
            if (getView() != null) {
                getView().findViewById(R.id.progress_bar_login).setVisibility(View.GONE);
                ((Button) getView().findViewById(R.id.entrar)).setText("Entrar");
            }

            // usuario is null on this path because the local match returns before the API, so this
            // usually goes straight to efetuaLogin.
            if (success.equals(1)) {

                if(usuario != null){
                    solicitaConfirmacaoDelecaoBaseDados(usuario);
                }else {
                    efetuaLogin(db);
                }

            } else if (success.equals(2)) {

                // An API login replaces the local user data with the returned user before logging
                // in.
                solicitaConfirmacaoDelecaoBaseDados(usuario);

            } else if (success.equals(3)) {

                // Code 3 means the endpoint returned no user for this code and password.
                layoutSenha.setError(getString(R.string.error_incorrect_password));
                campoSenha.requestFocus();

            } else if (success.equals(4)) {

                AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                alerta.setTitle("Erro");
                alerta.setMessage("Verifique sua conexão e a disponibilidade do servidor.");
                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // nada faz
                    }

                });

                alerta.show();

            } else if (success.equals(5)) {

                // Shows the license error from erro, which the license step always sets before it
                // returns 5.
                AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                alerta.setTitle("Atenção");
                alerta.setMessage(erro);
                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //nada faz
                    }

                });

                alerta.show();
            }

        }

        @Override
        protected void onCancelled() {
            // Also clears the guard so a cancelled task does not block later attempts.
            mAuthTask = null;
        }

        /**
         * Shows no dialog: it calls limpaDadosUsuario with the new user and then logs in straight
         * away.
         */
        private void solicitaConfirmacaoDelecaoBaseDados(Usuario usuarioNovo){

            DatabaseUtil.limpaDadosUsuario(db, usuarioNovo);
            efetuaLogin(db);

        }

        /**
         * Runs on the background thread; UI work is posted to the UI thread, and only the three
         * listed exception types map to code 4.
         */
        private int tentaLoginAPI() {

            try {
                // Moves focus to the login button on the UI thread while the requests run.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View viewLogin = getView().findViewById(R.id.entrar);
                        viewLogin.requestFocus();
                    }
                });

                RequestUtil.ignorarCertificados();
                Sessao.getInstance();
                ConfiguracaoConexao configuracaoConexao = Sessao.getConfiguracaoConexao();
                // The license is queried unless a stored license exists and the check below finds
                // a listed company whose digit-only CNPJ equals the selected company's.
                Boolean solicitaLicenca = true;
                String cnpjEmpresaBanco = null;

                // The selected item is cast to Empresa here, so this path assumes a real company
                // is chosen.
                if(SessaoLogidoc.getLicencaColetor(getContext()) != null) {
                    cnpjEmpresaBanco = Conversor.getSomenteNumeros(((Empresa) spinnerFilial.getSelectedItem()).getCnpj());
                    for(int i = 0; i < adapter.getCount(); i++){
                        // Skips the placeholder, which cannot be cast to Empresa.
                        if(!adapter.getItem(i).equals("Selecione a Filial :")) {
                            Empresa empresa = (Empresa) adapter.getItem(i);
                            String cnpjEmpresaLicenca = Conversor.getSomenteNumeros(empresa.getCnpj());
                            if (cnpjEmpresaLicenca.equals(cnpjEmpresaBanco)) {
                                solicitaLicenca = false;
                                break;
                            }
                        }
                    }
                }

                if(solicitaLicenca){
                    try {

                        // Queries /licenca with the selected company's digit-only CNPJ as filter1;
                        // the session's server values are used, or the literals given as defaults.
                        JSONObject result = new JSONObject(RequestUtil.getJson(getActivity(),
                            SessaoLogidoc.getServidorLicenca(getContext(), "https://10.1.4.225"),
                            SessaoLogidoc.getServidorLicenca(getContext(), "https://licenca.example"),
                            SessaoLogidoc.getPortaLicenca(getContext()),
                            "LICENSE_USER",
                        "LICENSE_PASSWORD",
                            "/licenca",
                            "GET",
                            new Pair("filter1", Conversor.getSomenteNumeros(((Empresa) spinnerFilial.getSelectedItem()).getCnpj()))

                        ));

                        // Only STATUS "1" passes; the returned CNPJ is then saved as the license,
                        // so a later login skips this request.
                        if(result.has("STATUS") && result.getString("STATUS").equals("1")) {
                            if(result.has("CNPJ")){
                                SessaoLogidoc.setLicencaColetor(getContext(),  result.getString("CNPJ"));
                            }
                            result.has("MODULO_TROCA");

                        } else {
                            // The server's DESCRICAO becomes the alert text when present;
                            // otherwise a generic message.
                            if(result.has("DESCRICAO") && result.getString("DESCRICAO") != null) {
                                erro = result.getString("DESCRICAO");
                            } else {
                                erro = "Não foi possível verificar a licença";
                            }
                            return 5;
                        }

                    } catch (Exception e) {
                        // Any failure of the license request, parsing included, becomes code 5
                        // with a message about the internet connection, not code 4.
                        erro = "Não foi possível verificar a licença !\nErro de comunicação ao servidor externo !"+"\n" +"Por favor verifique se tem acesso a internet no equipamento!";
                        return 5;
                    }
                }

                // Queries the users endpoint with the session's connection settings, passing the
                // code and password as NUMERO= and SENHA= filters.
                JSONObject result = new JSONObject(RequestUtil.getJson(getActivity(),
                        configuracaoConexao.getHostnameInterno(),
                        configuracaoConexao.getHostnameExterno(),
                        configuracaoConexao.getPorta(),
                        configuracaoConexao.getUsuario(),
                        configuracaoConexao.getSenha(),
                        Endpoint.USUARIOS.getUrlRecebimento(),
                        Endpoint.USUARIOS.getRequestMethod(),
                        new Pair("filter1", "NUMERO=" + codigo),
                        new Pair("filter2", "SENHA=" + senha)
                ));

                // A missing list key throws JSONException, which gives code 4.
                JSONArray listaObjetos = result.getJSONArray(Endpoint.USUARIOS.getNomeListaJson());

                if (listaObjetos.length() > 0) {

                    List<AbstractBean> usuarios = (List<AbstractBean>) APIUtil.fromJson(Usuario.class, listaObjetos);

                    // Only the first parsed user is used; an empty or null parse result counts as
                    // wrong credentials.
                    if(usuarios != null && !usuarios.isEmpty()) {
                        usuario = (Usuario) usuarios.get(0);
                        return 2;
                    } else {
                        return 3;
                    }

                }

                return 3;

            } catch (LoginInvalidoExcecao loginInvalidoExcecao){
                loginInvalidoExcecao.printStackTrace();
            } catch (RequestFalhoExcecao requestFalhoExcecao){
                requestFalhoExcecao.printStackTrace();
            } catch (JSONException e){
                e.printStackTrace();
            }

            // Reached only after one of the caught exceptions.
            return 4;
        }

    }

    /**
     * Reads the user back from the local table, so a stored user row must exist here or getNome
     * fails.
     */
    private void efetuaLogin(DatabaseRoom db) {

        SessaoLogidoc.getInstance();
        SessaoLogidoc.setUsuario(db.usuarioDao().get());
        // The display text is built as "name (number)", for example "Ana (10)".
        Sessao.setInformacoesUsuario(SessaoLogidoc.getUsuario().getNome() + " (" + SessaoLogidoc.getUsuario().getNumero() + ")");

        RegistradorSincronia registrador = db.registradorSincroniaDAO().get();

        // A missing sync record means no full sync has run yet, so a new record is created and a
        // full sync starts with this fragment as callback.
        if (registrador == null) {
            registrador = new RegistradorSincronia();
            LogidocAPI.iniciaSincroniaCompleta(getContext(), registrador, this, false);
        }
        Util.escondeTeclado(getActivity());
        SessaoLogidoc.getInstance();
        SessaoLogidoc.setUsuario(db.usuarioDao().get());
        Sessao.setInformacoesUsuario(SessaoLogidoc.getUsuario().getNome() + " (" + SessaoLogidoc.getUsuario().getNumero() + ")");
        MenuFragmento menuFragmento = new MenuFragmento();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        // The action bar hidden at startup is shown again before the menu fragment replaces this
        // one.
        Util.trocaFragmento(getActivity(), menuFragmento, "menu", true);
    }

}
