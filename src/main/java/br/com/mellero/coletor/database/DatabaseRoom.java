/*
 * Opens the app's single Room database from the file named by NOME_BASE and hands out one DAO
 * accessor per table family, each abstract here. getDatabase builds the instance on first use and
 * caches it in a static field. reset closes that instance and clears the field, so the next
 * getDatabase builds a fresh one from the file on disk. Both methods are synchronized on the
 * class, so a build and a reset cannot interleave.
 */
package br.com.mellero.coletor.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import br.com.mellero.base.dao.ConfiguracaoConexaoDAO;
import br.com.mellero.coletor.dao.ClienteDAO;
import br.com.mellero.coletor.dao.ColetaDetalheDAO;
import br.com.mellero.coletor.dao.ColetaMestreDAO;
import br.com.mellero.coletor.dao.ColetaValidadeDAO;
import br.com.mellero.coletor.dao.ConferenciaCargaDAO;
import br.com.mellero.coletor.dao.ConferenciaCargaNotasDAO;
import br.com.mellero.coletor.dao.ConferenciaCargaNotasProdutosDAO;
import br.com.mellero.coletor.dao.ConferenciaDAO;
import br.com.mellero.coletor.dao.ConferenciaNotasDAO;
import br.com.mellero.coletor.dao.ConferenciaNotasProdutosDAO;
import br.com.mellero.coletor.dao.ConferenciaValidadeDAO;
import br.com.mellero.coletor.dao.ConfiguracoesAdicionaisDAO;
import br.com.mellero.coletor.dao.EmpresaDAO;
import br.com.mellero.coletor.dao.FormaPagamentoDAO;
import br.com.mellero.coletor.dao.OrcamentoDAO;
import br.com.mellero.coletor.dao.ProdutoDAO;
import br.com.mellero.coletor.dao.ProdutoOrcamentoDAO;
import br.com.mellero.coletor.dao.RegistradorSincroniaDAO;
import br.com.mellero.coletor.dao.UsuarioDAO;
import br.com.mellero.coletor.dao.VendedorDAO;

/**
 * Base local do coletor (arquivo COLETOR.s3db). A implementação é DatabaseRoom_Impl.
 */
public abstract class DatabaseRoom extends RoomDatabase {

    /**
     * Room resolves this name inside the app's databases directory.
     */
    private static final String NOME_BASE = "COLETOR.s3db";

    /**
     * This field is null before the first getDatabase and again after reset. It is read and
     * written only inside the synchronized static methods.
     */
    private static DatabaseRoom instancia;

    public abstract UsuarioDAO usuarioDao();

    public abstract ConfiguracaoConexaoDAO configuracaoConexaoDao();

    public abstract ProdutoDAO produtoDAO();

    public abstract EmpresaDAO empresaDAO();

    public abstract ColetaMestreDAO coletaMestreDAO();

    public abstract ColetaDetalheDAO coletaDetalheDAO();

    public abstract RegistradorSincroniaDAO registradorSincroniaDAO();

    public abstract ConferenciaDAO conferenciaDAO();

    public abstract ConferenciaNotasDAO conferenciaNotasDAO();

    public abstract ConferenciaCargaDAO conferenciaCargaDAO();

    public abstract ConferenciaCargaNotasDAO conferenciaCargaNotasDAO();

    public abstract ConferenciaCargaNotasProdutosDAO conferenciaCargaNotasProdutosDAO();

    public abstract ConferenciaNotasProdutosDAO conferenciaNotasProdutosDAO();

    public abstract ColetaValidadeDAO coletaValidadeDAO();

    public abstract ConferenciaValidadeDAO conferenciaValidadeDAO();

    public abstract ClienteDAO clienteDao();

    public abstract OrcamentoDAO orcamentoDao();

    public abstract FormaPagamentoDAO formaPagamentoDao();

    public abstract ConfiguracoesAdicionaisDAO configuracoesAdicionaisDao();

    public abstract ProdutoOrcamentoDAO produtoOrcamentoDAO();

    public abstract VendedorDAO vendedorDAO();

    /**
     * A instância única da base. As telas consultam a base na thread principal.
     */
    public static synchronized DatabaseRoom getDatabase(Context contexto) {
        if (instancia == null) {
            // The application context keeps the cached instance from holding an Activity after
            // that Activity is gone. allowMainThreadQueries turns off Room's check, which
            // otherwise throws when a query runs on the main thread.
            instancia = Room.databaseBuilder(contexto.getApplicationContext(), DatabaseRoom.class, NOME_BASE)
                    .allowMainThreadQueries()
                    .build();
        }
        return instancia;
    }

    /**
     * Fecha a base e descarta a instância, para que a próxima chamada abra o arquivo restaurado.
     */
    public static synchronized void reset() {
        if (instancia != null) {
            // Any code still holding the old instance now has a closed database and must call
            // getDatabase again.
            instancia.close();
            instancia = null;
        }
    }
}
