/*
 * Keeps the collector app's session state and device settings. The logged-in user and the
 * additional-settings object live only in static memory. Each stored setting is a single key in
 * the private SharedPreferences file named by SHARED_PREFERENCE: setters open the file, put one
 * key and commit, and getters return the saved value or a fixed default when the key was never
 * written. Most accessors are static and need only a Context, but the AbstractSessao overrides are
 * instance methods, so code that works through the interface must call getInstance first. Printer
 * cutter, width and type are fixed values, not stored ones.
 */
package br.com.mellero.coletor;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.mellero.base.bean.AbstractSessao;
import br.com.mellero.base.enumerador.TipoImpressora;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Usuario;

/**
 * Has no instance fields: every object would share the same static data, so the single instance
 * only serves as the receiver for the interface methods.
 */
public class SessaoLogidoc implements AbstractSessao {

    /**
     * Created lazily by getInstance and never reset.
     */
    private static SessaoLogidoc instance = null;
    /**
     * Held only in memory, so it is lost when the process ends and stays null until setUsuario
     * runs.
     */
    private static Usuario usuario;
    /**
     * Like usuario, kept only in memory and null until its setter is called.
     */
    private static ConfiguracoesAdicionaisColetor configuracoesAdicionais;
    /**
     * Name of the preferences file that every accessor here opens. It is public so other code can
     * open the same file, and renaming it would hide settings already saved on devices.
     */
    public static final String SHARED_PREFERENCE = "COLETOR";
    private static final String FILIAL_PREFERENCE = "FILIAL";
    private static final String MODO_APLICATIVO = "MODO_APLICATIVO";
    private static final String NUMERO_DIGITOS_CODIGO_PRODUTO = "DIGITOS";
    private static final String PERMITE_FRETE = "PERMITE_FRETE";
    private static final String TIPO_ENTREGA = "TIPO_ENTREGA";
    private static final String IP_IMPRESSORA_PREFERENCE = "IP_IMPRESSORA";
    private static final String MAC_IMPRESSORA_PREFERENCE = "MAC_IMPRESSORA";
    private static final String HABILITA_DASHBOARD = "HABILITA_DASHBOARD";
    private static final String SELECIONA_VENDEDOR = "SELECIONA_VENDEDOR";
    private static final String HABILITA_CONTROLE_QTD = "HABILITA_CONTROLE_QTD";
    private static final String PERMITE_EDICAO_CELULAR = "PERMITE_EDICAO_CELULAR";
    private static final String HABILITA_CADASTRO_SIMPLIFICADO_CLIENTE = "HABILITA_CADASTRO_SIMPLIFICADO_CLIENTE";
    private static final String BARCODE_EAN13_EAN8 = "BARCODE_EAN13_EAN8";
    private static final String DESABILTA_BARCODE = "DESABILTA_BARCODE";
    private static final String HABILITA_SOLICITA_FILIAL = "HABILITA_SOLICITA_FILIAL";
    /**
     * Although its text is numeric, this is only the key name; the port itself is whatever
     * setPortaImpressora saved under it.
     */
    private static final String PORTA_IMPRESSORA_PREFERENCE = "9200";
    private static final String PERMITE_STATUS_PEDIDO = "PERMITE_STATUS_PEDIDO";
    private static final String PROBLEMA_CONEXAO = "PROBLEMA_CONEXAO";
    private static final String LICENCA_COLETOR = "LICENCA_COLETOR";
    private static final String SERVIDOR_LICENCA = "SERVIDOR_LICENCA";
    private static final String PORTA_LICENCA = "PORTA_LICENCA";
    private static final String URL_ATUALIZACAO = "URL_ATUALIZACAO";
    private static final String MODULO_TROCA = "MODULO_TROCA";
    private static final String HABILITA_OBS_ITEM_ORCA = "HABILITA_OBS_ITEM_ORCA";

    /**
     * Private, so the only instance comes from getInstance.
     */
    private SessaoLogidoc() {

    }

    /**
     * Synchronized so that the null check and the creation run under the class lock, and two
     * threads cannot each build an instance.
     */
    public synchronized static SessaoLogidoc getInstance() {
        if (instance == null) {
            instance = new SessaoLogidoc();
        }
        return instance;
    }

    public static Usuario getUsuario() {
        return usuario;
    }

    /**
     * Replaces the user for the whole process because the field is static; passing null clears it.
     */
    public static void setUsuario(Usuario parametroUsuario) {
        usuario = parametroUsuario;
    }

    public static ConfiguracoesAdicionaisColetor getConfiguracoesAdicionais() {
        return configuracoesAdicionais;
    }

    public static void setConfiguracoesAdicionais(ConfiguracoesAdicionaisColetor parametroConfiguracoesAdicionais) {
        configuracoesAdicionais = parametroConfiguracoesAdicionais;
    }

    /**
     * commit writes to disk synchronously on the calling thread before returning, so a getter
     * called afterwards sees the new MAC.
     */
    public static void setMacImpressora(Context contexto, String macImpressora) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(MAC_IMPRESSORA_PREFERENCE, macImpressora);
        editor.commit();
    }

    /**
     * Returns 0 when no branch was ever saved, so a branch never set and one explicitly saved as 0
     * look the same.
     */
    public static Integer getFilial(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(FILIAL_PREFERENCE, 0);
    }

    /**
     * putInt unboxes the Integer, so passing null throws NullPointerException instead of clearing
     * the key; the same holds for every Integer setter here.
     */
    public static void setFilial(Context contexto, Integer numeroFilial) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(FILIAL_PREFERENCE, numeroFilial);
        editor.commit();
    }

    public static void setIpImpressora(Context contexto, String ipImpressora) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(IP_IMPRESSORA_PREFERENCE, ipImpressora);
        editor.commit();
    }

    /**
     * Saves the port as a String under the key above; getPortaImpressora returns null until this
     * has run once.
     */
    public static void setPortaImpressora(Context contexto, String portaImpressora) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PORTA_IMPRESSORA_PREFERENCE, portaImpressora);
        editor.commit();
    }

    public static void setNumeroDigitosCodigoProduto(Context contexto, Integer numeroDigitos) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(NUMERO_DIGITOS_CODIGO_PRODUTO, numeroDigitos);
        editor.commit();
    }

    /**
     * Defaults to 4 digits when nothing was configured.
     */
    public static Integer getNumeroDigitosCodigoProduto(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(NUMERO_DIGITOS_CODIGO_PRODUTO, 4);
    }

    public static void setModoAplicativo(Context contexto, Integer modoAplicativo) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(MODO_APLICATIVO, modoAplicativo);
        editor.commit();
    }

    /**
     * Defaults to 1, unlike most integer settings here, which default to 0.
     */
    public static Integer getModoAplicativo(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(MODO_APLICATIVO, 1);
    }

    public static void setTipoEntrega(Context contexto, Integer tipoEntrega) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(TIPO_ENTREGA, tipoEntrega);
        editor.commit();
    }

    /**
     * 0 when no delivery type was saved.
     */
    public static Integer getTipoEntrega(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(TIPO_ENTREGA, 0);
    }

    public static void setSelecionaVendedor(Context contexto, Integer selecionaVendedor) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(SELECIONA_VENDEDOR, selecionaVendedor);
        editor.commit();
    }

    /**
     * 0 when unset, read from the same key setSelecionaVendedor writes.
     */
    public static Integer getSelecionaVendedor(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(SELECIONA_VENDEDOR, 0);
    }

    public static void setHabilitaDashboard(Context contexto, Integer habilitaDashboard) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(HABILITA_DASHBOARD, habilitaDashboard);
        editor.commit();
    }

    public static Integer getHabilitaDashboard(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(HABILITA_DASHBOARD, 0);
    }

    public static void setPermiteFrete(Context contexto, Integer permiteFrete) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(PERMITE_FRETE, permiteFrete);
        editor.commit();
    }

    /**
     * Reads the integer from HABILITA_CONTROLE_QTD, 0 if never written.
     */
    public static Integer getControle_Qtd(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(HABILITA_CONTROLE_QTD, 0);
    }
    public static void setControle_Qtd(Context contexto, Integer habilitaControleQtd) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(HABILITA_CONTROLE_QTD, habilitaControleQtd);
        editor.commit();
    }

    public static Integer getPermite_Edicao_Celular(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(PERMITE_EDICAO_CELULAR, 0);
    }

    /**
     * Despite the parameter name, the value is written to the PERMITE_EDICAO_CELULAR key.
     */
    public static void setPermite_Edicao_Celular(Context contexto, Integer habilitaControleQtd) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(PERMITE_EDICAO_CELULAR, habilitaControleQtd);
        editor.commit();
    }

    /**
     * 0 when the simplified-registration flag was never saved.
     */
    public static Integer getCadastro_Simplificado_Cliente(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(HABILITA_CADASTRO_SIMPLIFICADO_CLIENTE, 0);
    }

    public static void setCadastro_Simplificado_Cliente(Context contexto, Integer CadastroSimplificadoCliente) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(HABILITA_CADASTRO_SIMPLIFICADO_CLIENTE, CadastroSimplificadoCliente);
        editor.commit();
    }

    public static Integer getBarcodeEAN13EAN8(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(BARCODE_EAN13_EAN8, 0);
    }

    public static void setBarcodeEAN13EAN8(Context contexto, Integer barcodeEAN13EAN8) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(BARCODE_EAN13_EAN8, barcodeEAN13EAN8);
        editor.commit();
    }

    /**
     * Reads the key spelled DESABILTA_BARCODE; changing that spelling would orphan values already
     * saved on devices.
     */
    public static Integer getDesabilitaBarcode(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(DESABILTA_BARCODE, 0);
    }

    public static void setDesabilitaBarcode(Context contexto, Integer desabilitaBarcode) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(DESABILTA_BARCODE, desabilitaBarcode);
        editor.commit();
    }

    /**
     * 0 when unset, written by setSolicita_Filial.
     */
    public static Integer getSolicita_Filial(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(HABILITA_SOLICITA_FILIAL, 0);
    }

    public static void setSolicita_Filial(Context contexto, Integer solicitaFilial) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(HABILITA_SOLICITA_FILIAL, solicitaFilial);
        editor.commit();
    }

    /**
     * Reads what setPermiteFrete wrote; 0 when unset.
     */
    public static Integer getPermite_Frete(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(PERMITE_FRETE, 0);
    }

    public static void setPermiteStatusPedido(Context contexto, Integer permiteStatusPedido) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(PERMITE_STATUS_PEDIDO, permiteStatusPedido);
        editor.commit();
    }

    /**
     * 0 when no status-permission value was saved.
     */
    public static Integer getPermiteStatusPedido(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(PERMITE_STATUS_PEDIDO, 0);
    }

    /**
     * putBoolean unboxes the Boolean, so a null argument throws NullPointerException.
     */
    public static void setProblemaConexao(Context contexto, Boolean problemaConexao) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(PROBLEMA_CONEXAO, problemaConexao);
        editor.commit();
    }

    /**
     * false when no connection problem was ever recorded.
     */
    public static Boolean getProblemaConexao(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getBoolean(PROBLEMA_CONEXAO, false);
    }
    /**
     * null when no licence was saved, so callers must check before using the result.
     */
    public static String getLicencaColetor(Context contexto){
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getString(LICENCA_COLETOR, null);
    }

    /**
     * A null licence is written through putString, which removes the stored entry, so the getter
     * returns null again.
     */
    public static void setLicencaColetor(Context contexto, String licencaColetor){
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(LICENCA_COLETOR,licencaColetor);
        editor.commit();
    }

    /**
     * Endereço (com protocolo) do servidor de licenças. Sem endereço gravado, vale o endereço fixo
     * informado por quem chama.
     */
    public static String getServidorLicenca(Context contexto, String enderecoPadrao){
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getString(SERVIDOR_LICENCA, enderecoPadrao);
    }

    /**
     * Porta do servidor de licenças, "8050" quando nada foi gravado.
     */
    public static String getPortaLicenca(Context contexto){
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getString(PORTA_LICENCA, "8050");
    }

    /**
     * Endereço do pacote de atualização do app. Sem endereço gravado, vale o endereço fixo
     * informado por quem chama.
     */
    public static String getUrlAtualizacao(Context contexto, String enderecoPadrao){
        // Any stored value, even one different from the caller's default, takes precedence over
        // enderecoPadrao.
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getString(URL_ATUALIZACAO, enderecoPadrao);
    }
    /**
     * 0 when the exchange-module setting was never saved.
     */
    public static Integer getModuloTroca(Context contexto){
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getInt(MODULO_TROCA, 0);
    }

    public static void setModuloTroca(Context contexto, Integer moduloTroca){
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(MODULO_TROCA, moduloTroca);
        editor.commit();
    }

    /**
     * Instance method required by AbstractSessao; returns null until setIpImpressora has stored an
     * address.
     */
    @Override
    public String getIpImpressora(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getString(IP_IMPRESSORA_PREFERENCE, null);
    }

    /**
     * Returns null until setPortaImpressora has run, because the getter supplies no default.
     */
    @Override
    public String getPortaImpressora(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getString(PORTA_IMPRESSORA_PREFERENCE, null);
    }

    /**
     * Does nothing, so a value passed here is discarded and getValidadeCertificadoDigital keeps
     * returning null.
     */
    @Override
    public void setValidadeCertificadoDigital(Context contexto, String validadeCertificadoDigital) {
        // Não implementado para o Coletor
    }

    @Override
    public String getValidadeCertificadoDigital(Context contexto) {
        // Não implementado para o Coletor
        return null;
    }

    /**
     * Returns null rather than a number, so callers must handle null before unboxing it.
     */
    @Override
    public Integer getDiasAviso(Context contexto) {
        // Não implementado para o Coletor
        return null;
    }

    @Override
    public String getNomeImpressoraBluetooth(Context contexto) {
        // Não implementado para o Coletor
        return null;
    }

    /**
     * Fixed to true whatever the context or stored settings.
     */
    @Override
    public Boolean getPossuiGuilhotina(Context contexto) {
        return true;
    }

    /**
     * Fixed width value that no stored setting changes.
     */
    @Override
    public Integer getTamanhoImpressao(Context contexto) {
        return 578;
    }

    /**
     * Always the IP type, whatever has been saved with setMacImpressora.
     */
    @Override
    public Integer getTipoImpressora(Context contexto) {
        return TipoImpressora.IP;
    }

    /**
     * null: this app configures no extra spacing at the end of the receipt.
     */
    @Override
    public Integer getEspacamentoLinhasFinalCupom(Context contexto) {
        return null;
    }

    /**
     * null for both Sitef receipt flags, since nothing here stores them.
     */
    @Override
    public Boolean getImprimirComprovanteInternoSitef(Context contexto) {
        return null;
    }

    @Override
    public Boolean getImprimirComprovanteClienteSitef(Context contexto) {
        return null;
    }

    /**
     * Returns the value saved by setMacImpressora, or null if none was saved.
     */
    @Override
    public String getMacImpressora(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getString(MAC_IMPRESSORA_PREFERENCE, null);
    }

    /**
     * Stored as a String with default text "0", unlike the integer flags. The key must keep its
     * String type, because SharedPreferences throws ClassCastException when a key is read with a
     * different type than the one it was written with.
     */
    public static String getHabilitaObsItemOrca(Context contexto) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return settings.getString(HABILITA_OBS_ITEM_ORCA, "0");
    }

    /**
     * Must receive a String; see getHabilitaObsItemOrca for why the stored type cannot change to
     * int.
     */
    public static void setHabilitaObsItemOrca(Context contexto, String habilitaObsItemOrca) {
        SharedPreferences settings = contexto.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(HABILITA_OBS_ITEM_ORCA, habilitaObsItemOrca);
        editor.commit();
    }
}
