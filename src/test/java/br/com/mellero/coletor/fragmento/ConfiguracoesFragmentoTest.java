/*
 * Works on the settings screen of a supervisor who is already logged in: activity, db, entra and
 * servidores come from SupervisorLogadoTeste. Each test logs in, opens the screen through the
 * digitos_codigo options item, and then checks the effects outside it. These are the preferences
 * in SessaoLogidoc and on later screens, files in the FTP server's folder and in the backups
 * folder, the restored database, the downloaded update package with its install intent, and the
 * licence result.
 */
package br.com.mellero.coletor.fragmento;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import br.com.mellero.base.fragmentos.BackupFragmento;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.Produto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Configurações (menu do menu principal): preferências gravadas e usadas pelas outras telas, logs
 * e backups enviados ao FTP, backup restaurado, atualização e licença.
 */
public class ConfiguracoesFragmentoTest extends SupervisorLogadoTeste {

    /**
     * The licence CNPJ. It names the log and backup folders on the FTP server and appears in the
     * licence refusal message.
     */
    private static final String CNPJ = "11222333000181";

    private void abreConfiguracoes() throws InterruptedException {
        shadowOf(activity).clickMenuItem(R.id.digitos_codigo);
        espera(() -> telaAtual(activity) instanceof ConfiguracoesFragmento);
    }

    private static AlertDialog alerta() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirma() {
        alerta().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles after the click so that the work the dialog's listener posts has run before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void preferenciasGravadasEUsadas() throws Exception {
        Produto arroz = new Produto();
        arroz.setId(1);
        arroz.setCodigo("1001");
        arroz.setDadosProduto(1);
        arroz.setDescricao("Arroz Branco Tipo 1 5kg");
        arroz.setStatus(1);
        arroz.setPreco(20.0);
        arroz.setPrecoEsp(19.0);
        arroz.setCusto(15.0);
        arroz.setQuantidade(100.0);
        // The product is stored before login, so the offline lookup later finds it with a quantity
        // of 100 and no API call.
        db.produtoDAO().insert(arroz);
        entra();
        assertEquals(View.GONE, activity.findViewById(R.id.menu_dashboard).getVisibility());
        abreConfiguracoes();
        // The fields stay disabled until the editar item turns on edit mode; confirmar saves and
        // disables them again.
        assertFalse(activity.findViewById(R.id.switch_permite_dashboard).isEnabled());

        shadowOf(activity).clickMenuItem(R.id.editar);
        activity.findViewById(R.id.switch_permite_dashboard).performClick();
        activity.findViewById(R.id.switch_desabilita_camera_codigo_barras).performClick();
        activity.findViewById(R.id.cinco_digitos).performClick();
        activity.findViewById(R.id.radio_button_offline).performClick();
        ((EditText) activity.findViewById(R.id.txt_ip_impressora)).setText("192.0.2.10");
        ((EditText) activity.findViewById(R.id.txt_porta_impressora)).setText("9100");
        shadowOf(activity).clickMenuItem(R.id.confirmar);

        assertFalse(activity.findViewById(R.id.switch_permite_dashboard).isEnabled());
        assertEquals(Integer.valueOf(1), SessaoLogidoc.getHabilitaDashboard(app));
        assertEquals(Integer.valueOf(1), SessaoLogidoc.getDesabilitaBarcode(app));
        assertEquals(Integer.valueOf(5), SessaoLogidoc.getNumeroDigitosCodigoProduto(app));
        // The offline radio is stored as app mode 0, and the five-digit option as 5 digits.
        assertEquals(Integer.valueOf(0), SessaoLogidoc.getModoAplicativo(app));
        assertEquals("192.0.2.10", SessaoLogidoc.getInstance().getIpImpressora(app));
        assertEquals("9100", SessaoLogidoc.getInstance().getPortaImpressora(app));

        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_dashboard).getVisibility());
        abreConfiguracoes();
        assertTrue(((RadioButton) activity.findViewById(R.id.cinco_digitos)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_button_offline)).isChecked());

        // offline e sem câmera: o resumo mostra o estoque da base, sem consultar a API
        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
        activity.findViewById(R.id.menu_produtos).performClick();
        espera(() -> telaAtual(activity) instanceof ResumoProdutoFragmento);
        View resumo = telaAtual(activity).getView();
        // With the camera turned off, the summary hides the layout that holds it.
        assertEquals(View.GONE, resumo.findViewById(R.id.relativeLayout).getVisibility());
        EditText codigo = activity.findViewById(R.id.txt_codigo_barras);
        codigo.setText("1001");
        codigo.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        espera(() -> ((TextView) resumo.findViewById(R.id.produto_quantidade_estoque)).getText().toString().equals("100"));
        assertNull(ShadowToast.getLatestToast());
        // The quantity read only: the local product still has 100 after the lookup.
        assertEquals(100.0, db.produtoDAO().buscaPorCodigo("1001").getQuantidade(), 0.001);
    }

    @Test
    public void logsEBackupsEnviadosPorFtpEBackupRestaurado() throws Exception {
        entra();
        abreConfiguracoes();
        File ftp = servidores.getFtp().getPasta();

        // Logs an error so there is something to send. One zip named by 13 digits is then expected
        // in the CNPJ folder.
        LogUtil.logaErro("Falha de teste", "2.4.26");
        activity.findViewById(R.id.btn_enviar_logs).performClick();
        confirma();
        espera(() -> new File(ftp, "logs/" + CNPJ).list() != null && new File(ftp, "logs/" + CNPJ).list().length == 1);
        assertTrue(new File(ftp, "logs/" + CNPJ).list()[0].matches("\\d{13}\\.zip"));

        activity.findViewById(R.id.btn_gerar_backup).performClick();
        confirma();
        File pastaBackups = new File(Sessao.getPathArquivo(app), "backups");
        espera(() -> pastaBackups.list() != null && pastaBackups.list().length == 1);
        String[] backups = pastaBackups.list();
        // A backup is named COLETOR_1_ followed by eight digits, six digits and .s3db.
        assertTrue(backups[0].matches("COLETOR_1_\\d{8}_\\d{6}\\.s3db"));

        activity.findViewById(R.id.btn_enviar_backup).performClick();
        espera(() -> telaAtual(activity) instanceof BackupFragmento);
        ListView lista = telaAtual(activity).getView().findViewById(R.id.backup_lista);
        // populateItems creates the list's rows so the click can reach them. In the dialog that
        // follows, option 0 sends the backup and option 1 restores it.
        shadowOf(lista).populateItems();
        shadowOf(lista).performItemClick(0);
        shadowOf(alerta().getListView()).performItemClick(0);
        // The file sent to the FTP server keeps the backup's name, with .s3db changed to .zip.
        String enviado = "backups/" + CNPJ + "/" + backups[0].replace(".s3db", ".zip");
        espera(() -> new File(ftp, enviado).isFile());

        // o usuário apagado depois do backup volta com a restauração
        db.usuarioDao().deleteAll();
        shadowOf(lista).performItemClick(0);
        shadowOf(alerta().getListView()).performItemClick(1);
        confirma();
        espera(() -> db.usuarioDao().get() != null);
        assertEquals("Ana Supervisora", db.usuarioDao().tentaLogin("1", "1234").getNome());
    }

    @Test
    public void atualizacaoOferecidaELicencaRecusada() throws Exception {
        entra();
        abreConfiguracoes();

        // aceita a atualização oferecida: o pacote do stand-in é baixado e vai ao instalador
        activity.findViewById(R.id.btn_verifica_atualizacao).performClick();
        Dialog atualizacao = ShadowDialog.getLatestDialog();
        assertTrue(atualizacao.isShowing());
        // Accepting closes the dialog. The package is then downloaded and handed to an ACTION_VIEW
        // intent through the app's file provider.
        atualizacao.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        assertFalse(atualizacao.isShowing());
        espera(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent instalador = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instalador.getAction());
        assertEquals("application/vnd.android.package-archive", instalador.getType());
        assertEquals("br.com.mellero.coletor.fileprovider", instalador.getData().getAuthority());
        File baixado = new File(app.getExternalFilesDir(null), "logidoc/coletor.apk");
        // The downloaded file must match the server's update file byte for byte.
        assertArrayEquals(Files.readAllBytes(servidores.getAtualizacao().getArquivo().toPath()), Files.readAllBytes(baixado.toPath()));

        activity.findViewById(R.id.btn_verifica_licenca).performClick();
        espera(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && alerta().isShowing());
        assertEquals("Nenhuma licença ativa para o CNPJ " + CNPJ,
                     ((TextView) alerta().findViewById(android.R.id.message)).getText().toString());
        // A refused licence clears the stored licence and sets the exchange module flag to 0.
        assertNull(SessaoLogidoc.getLicencaColetor(app));
        assertEquals(Integer.valueOf(0), SessaoLogidoc.getModuloTroca(app));
    }
}
