/*
 * Builds the main menu screen: onCreateView inflates a row of menu cards and hides the dashboard,
 * exchange, quote/client and load cards according to session settings. Each hidden card lowers the
 * row's weight sum so the cards left share the width. Every card is wired to open another
 * fragment, start a sync or close the activity. The options menu adds a settings entry and a login
 * information dialog. The inner backup task clears the local sync backup folder, writes a database
 * backup and uploads the first file listed there by FTP.
 */
package br.com.mellero.coletor.fragmento;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import br.com.mellero.base.adapter.Backup;
import br.com.mellero.base.enumerador.TipoEnvioFTP;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.layout.ItemMenu;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.FTPUtil;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.asynctask.SincroniaParcialTask;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;

@SuppressLint({"NonConstantResourceId", "CheckResult"})
public class MenuFragmento extends FragmentoAbstratoRetorno{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu below is called and the toolbar shows the settings
        // and login entries.
        setHasOptionsMenu(true);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
        View menu = inflater.inflate(R.layout.menu_principal_fragmento, container, false);

        //verifica se exibe o dashboard e se o usuário é um supervisor
        if(SessaoLogidoc.getHabilitaDashboard(getContext()) == null ||
                SessaoLogidoc.getHabilitaDashboard(getContext()).equals(1) == false
                || !SessaoLogidoc.getInstance().getUsuario().getTipo().equals("S"))
        {
            //oculta o item de menu dashboard (e reduz o peso total dos menus principais)
            LinearLayout layoutPrincipalMenu = menu.findViewById(R.id.menu_principal);
            // The dashboard stays only when the session flag equals 1 and the user type is "S"; a
            // null flag counts as off. Removing one unit for the one hidden card keeps the
            // remaining cards filling the row instead of leaving an empty slot.
            layoutPrincipalMenu.setWeightSum(layoutPrincipalMenu.getWeightSum() - 1);
            ItemMenu dashboard = menu.findViewById(R.id.menu_dashboard);
            dashboard.setVisibility(View.GONE);
        }

        //verifica se usa os módulos de troca
        if(SessaoLogidoc.getModuloTroca(getContext()) == null || SessaoLogidoc.getModuloTroca(getContext()).equals(1) == false)
        {
            //oculta o item de menu troca (e reduz o peso total dos menus principais)
            LinearLayout layoutPrincipalMenu = menu.findViewById(R.id.menu_principal);
            // A null module flag or any value other than 1 hides the exchange card; if the
            // dashboard was hidden too, the sum has now dropped by 2 in total.
            layoutPrincipalMenu.setWeightSum(layoutPrincipalMenu.getWeightSum() - 1);
            ItemMenu troca = menu.findViewById(R.id.menu_trocas);
            troca.setVisibility(View.GONE);
        }

        // Without additional settings only the quote and client cards are hidden, in the else
        // branch, and the load card stays visible.
        if(SessaoLogidoc.getConfiguracoesAdicionais() != null)
        {
            // Null or 0 turns off counter quotes, and the client card is hidden together with the
            // quote card.
            if(SessaoLogidoc.getConfiguracoesAdicionais().getUsaOrcamentoBalcao() == null ||
                    SessaoLogidoc.getConfiguracoesAdicionais().getUsaOrcamentoBalcao().equals(0))
            {
                //oculta o item de menu orçamento (e reduz o peso total dos menus principais)
                LinearLayout layoutPrincipalMenu = menu.findViewById(R.id.menu_principal);
                // Subtracts 2 because two cards, quotes and clients, are hidden in this branch.
                layoutPrincipalMenu.setWeightSum(layoutPrincipalMenu.getWeightSum() - 2);
                ItemMenu orcamento = menu.findViewById(R.id.menu_orcamento);
                orcamento.setVisibility(View.GONE);
                ItemMenu clientes = menu.findViewById(R.id.menu_clientes);
                clientes.setVisibility(View.GONE);
            }
            // Null or 0 disables load checking; any other value keeps the load card.
            if(SessaoLogidoc.getConfiguracoesAdicionais().getUsaConferenciaCarga() == null ||
                    SessaoLogidoc.getConfiguracoesAdicionais().getUsaConferenciaCarga().equals(0))
            {
                //oculta o item de menu carga (e reduz o peso total dos menus principais)
                LinearLayout layoutPrincipalMenu2 = menu.findViewById(R.id.menu_principal);
                layoutPrincipalMenu2.setWeightSum(layoutPrincipalMenu2.getWeightSum() - 1);
                ItemMenu carga = menu.findViewById(R.id.menu_carga);
                carga.setVisibility(View.GONE);
            }
        }
        else
        {
            //oculta o item de menu orçamento (e reduz o peso total dos menus principais)
            LinearLayout layoutPrincipalMenu = menu.findViewById(R.id.menu_principal);
            // Same two-card removal as above, applied when no additional settings are loaded at
            // all.
            layoutPrincipalMenu.setWeightSum(layoutPrincipalMenu.getWeightSum() - 2);
            ItemMenu orcamento = menu.findViewById(R.id.menu_orcamento);
            orcamento.setVisibility(View.GONE);
            ItemMenu clientes = menu.findViewById(R.id.menu_clientes);
            clientes.setVisibility(View.GONE);
        }


        // Fetched once here and captured by the full-sync listener further down.
        DatabaseRoom db = DatabaseRoom.getDatabase(getContext());

        // Listeners are set even on hidden cards; a view with visibility GONE gets no clicks, so
        // those listeners have no effect while hidden.
        ItemMenu cardOrcamentos = menu.findViewById(R.id.menu_orcamento);
        cardOrcamentos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new ListaOrcamentoFragmento(),"orcamentos",true);
            }
        });

        ItemMenu cardCarga = menu.findViewById(R.id.menu_carga);
        cardCarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new ListaConferenciaCargaFragmento(),"cargas",true);
            }
        });

        ItemMenu cardDashboard = menu.findViewById(R.id.menu_dashboard);
        cardDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new DashboardFragmento(),"Dashboard",true);
            }
        });

        ItemMenu cardClientes = menu.findViewById(R.id.menu_clientes);
        cardClientes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new ListaClienteFragmento(),"clientes",true);
            }
        });

        ItemMenu cardColetas = menu.findViewById(R.id.menu_coletas);
        cardColetas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new ListaColetaFragmento(),"Coletas",true);
            }
        });
        ItemMenu cardTrocas = menu.findViewById(R.id.menu_trocas);
        cardTrocas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the collection list fragment with the troca argument set to true, so the
                // same list class serves the exchange/return card.
                ListaColetaFragmento listaColetaFragmento = new ListaColetaFragmento();
                Bundle bundle = new Bundle();
                bundle.putBoolean("troca", true);
                listaColetaFragmento.setArguments(bundle);
                Util.trocaFragmento(getActivity(), listaColetaFragmento,"Trocas / Devoluções",true);
            }
        });

        ItemMenu cardProdutos = menu.findViewById(R.id.menu_produtos);
        cardProdutos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new ResumoProdutoFragmento(),"produtos",true);
            }
        });

        ItemMenu cardSincronizarParcial = menu.findViewById(R.id.menu_sincronia_parcial);
        cardSincronizarParcial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is built on each click, since an AsyncTask instance can be executed
                // only once.
                new SincroniaParcialTask(getContext()).execute();
            }
        });

        ItemMenu cardValidade = menu.findViewById(R.id.menu_validade);
        cardValidade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new MenuValidade(),"Validade",true);
            }
        });

        ItemMenu cardSincronizar = menu.findViewById(R.id.menu_sincronia_completa);
        cardSincronizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //limpa os registros de sincronia e inicia a sincronia completa
                db.registradorSincroniaDAO().deleteAll();
                LogidocAPI.iniciaSincroniaCompleta(getContext(), new RegistradorSincronia(), MenuFragmento.this, false);
            }
        });

        ItemMenu cardSair = menu.findViewById(R.id.menu_sair);
        cardSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity itself rather than going back to a previous fragment.
                getActivity().finish();
            }
        });

        ItemMenu cardConferenciaNotas = menu.findViewById(R.id.menu_compra);
        cardConferenciaNotas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new ListaNotasFragmento(),"notas",true);
            }
        });

        return menu;
    }

    // Reads the text typed in the dialog field, even when empty, and passes it as descricaoColeta
    // to a new ColetaFragmento before switching to it. The activity comes in as a parameter, which
    // lets the helper be static.
    public static void abreColeta(FragmentActivity getActivity, TextInputEditText campoTexto)
    {
        String descricaoColeta = campoTexto.getText().toString();

        ColetaFragmento coletaFragmento = new ColetaFragmento();
        Bundle bundle = new Bundle();
        bundle.putString("descricaoColeta", descricaoColeta);
        coletaFragmento.setArguments(bundle);

        Util.trocaFragmento(getActivity, coletaFragmento, "coleta", true);
    }

    // Same as abreColeta but also puts troca set to true in the arguments and uses the
    // exchange/return label.
    public static void abreTroca(FragmentActivity getActivity, TextInputEditText campoTexto)
    {
        String descricaoColeta = campoTexto.getText().toString();

        ColetaFragmento coletaFragmento = new ColetaFragmento();
        Bundle bundle = new Bundle();
        bundle.putString("descricaoColeta", descricaoColeta);
        bundle.putBoolean("troca", true);
        coletaFragmento.setArguments(bundle);

        Util.trocaFragmento(getActivity, coletaFragmento, "Trocas / Devoluções", true);
    }

    // Inner, non-static class so it can call the outer fragment's getContext;
    // OuvinteBackupAutomatico starts it. onPreExecute and onPostExecute run on the main thread,
    // doInBackground off it.
    class CriaBackupAutomaticoTask extends AsyncTask<Boolean, Void, Boolean>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Before the new backup is written, every entry inside the sinc backup folder is
            // emptied and then deleted, so older backups are gone before the new one is created.
            File backupDir = new File(Environment.getExternalStorageDirectory() + "/logidoc/backup/sinc");
            if(backupDir.exists()) {
                File[] arquivos = backupDir.listFiles();

                for (File file : arquivos) {
                    File[] subArquivos = file.listFiles();
                    for (File subArquivo : subArquivos) {
                        subArquivo.delete();
                    }
                    file.delete();
                }
            }
        }

        @Override
        protected Boolean doInBackground(Boolean... aBoolean) {
            // The boolean returned by Backup.criaBackupBanco for COLETOR.s3db is passed to
            // onPostExecute, which does not check it.
            return Backup.criaBackupBanco(getContext(), true, "COLETOR.s3db", null);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            File backupDir = new File(Environment.getExternalStorageDirectory() + "/logidoc/backup/sinc/");

            File[] arquivos = backupDir.listFiles();
            // An empty folder, or one that cannot be listed (null), means there is nothing to
            // upload.
            if (arquivos == null || arquivos.length == 0) {
                return;
            }

            // Only arquivos[0] is sent, and listFiles gives no fixed order. The company CNPJ from
            // the database goes through Conversor.getSomenteNumeros before it is handed to the
            // upload task.
            new FTPUtil.EnviarArquivoTask(getContext(), TipoEnvioFTP.BACKUP,
                    Conversor.getSomenteNumeros(
                            DatabaseRoom.getDatabase(getContext()).empresaDAO().get().getCnpj()))
                    .execute(arquivos[0]);
        }
    }

    // Left empty: this screen does nothing with data sent back to it.
    @Override
    public void onDataSent(Object... developersUnitTest) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the soft keyboard once the menu view exists, so it does not stay open over the
        // cards.
        Util.escondeTeclado(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the entries from R.menu.menu_principal, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_principal, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The digitos_codigo item opens the settings screen and returns true to consume the event.
        if(item.getItemId() == R.id.digitos_codigo)
        {
            Util.trocaFragmento(getActivity(), new ConfiguracoesFragmento(), "config", true);
            return true;
        }
        // Shows the branch number, user number and name, and user type with HTML bold labels and
        // line breaks. This branch does not return true and falls through to the superclass call.
        if(item.getItemId() == R.id.info_login) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("Informações do login :");
            alertDialog.setMessage(Html.fromHtml(
                    "<b>Nro da filial logada: </b>" + SessaoLogidoc.getFilial(getContext())
                            + "<br><b>Usuário logado: </b>"+
                            String.valueOf(SessaoLogidoc.getInstance().getUsuario().getNumero()) +
                            " - " + SessaoLogidoc.getInstance().getUsuario().getNome() +
                            "<br><b>Perfil usuário:</b>" + SessaoLogidoc.getInstance().getUsuario().getTipo()));

            // The OK listener does nothing, so pressing OK only closes the dialog.
            alertDialog.setPositiveButton(android.R.string.ok, new OuvinteDialogoVazio(this));
            alertDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
