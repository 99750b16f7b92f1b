/*
 * Room entity for one row of CONFIG_CONEX. Each persisted field maps to a column through
 * @ColumnInfo and is read and written by ConfiguracaoConexaoDAO_Impl through these getters and
 * setters. editando is kept out of the table, getIdentificador returns the id, and isHabilitado
 * always returns true.
 */
package br.com.mellero.base.bean;

import androidx.databinding.ObservableBoolean;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Dados de conexão com o servidor da API (tabela CONFIG_CONEX): hosts interno e externo, porta,
 * usuário e senha.
 */
@Entity(tableName = "CONFIG_CONEX")
public class ConfiguracaoConexao extends AbstractBean {

    /**
     * Primary key with no autoGenerate. Because the DAO inserts with INSERT OR REPLACE, saving an
     * object with an existing id overwrites that row.
     */
    @PrimaryKey
    @ColumnInfo(name = "ID")
    private Integer id;
    @ColumnInfo(name = "N_CONEX_INT")
    private String nomeConexaoInterna;
    @ColumnInfo(name = "HOSTNAME_IP_CONEX_INT")
    private String hostnameInterno;
    @ColumnInfo(name = "N_CONEX_EXT")
    private String nomeConexaoExterna;
    @ColumnInfo(name = "HOSTNAME_IP_CONEX_EXT")
    private String hostnameExterno;
    /**
     * The port is stored as text, not as a number.
     */
    @ColumnInfo(name = "PORTA")
    private String porta;
    @ColumnInfo(name = "USUARIO_CONEX")
    private String usuario;
    @ColumnInfo(name = "SENHA")
    private String senha;
    /**
     * The printer MAC address lives in this table too, so it is saved and loaded together with the
     * connection data.
     */
    @ColumnInfo(name = "MAC_IMPRESSORA")
    private String macImpressora;

    @Ignore
    private ObservableBoolean editando = new ObservableBoolean(true);

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNomeConexaoInterna() {
        return nomeConexaoInterna;
    }

    public void setNomeConexaoInterna(String nomeConexaoInterna) {
        this.nomeConexaoInterna = nomeConexaoInterna;
    }

    public String getHostnameInterno() {
        return hostnameInterno;
    }

    public void setHostnameInterno(String hostnameInterno) {
        this.hostnameInterno = hostnameInterno;
    }

    public String getNomeConexaoExterna() {
        return nomeConexaoExterna;
    }

    public void setNomeConexaoExterna(String nomeConexaoExterna) {
        this.nomeConexaoExterna = nomeConexaoExterna;
    }

    public String getHostnameExterno() {
        return hostnameExterno;
    }

    public void setHostnameExterno(String hostnameExterno) {
        this.hostnameExterno = hostnameExterno;
    }

    public String getPorta() {
        return porta;
    }

    public void setPorta(String porta) {
        this.porta = porta;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getMacImpressora() {
        return macImpressora;
    }

    public void setMacImpressora(String macImpressora) {
        this.macImpressora = macImpressora;
    }

    public ObservableBoolean getEditando() {
        return editando;
    }

    @Override
    public Integer getIdentificador() {
        return id;
    }

    @Override
    public Boolean isHabilitado() {
        return true;
    }
}
