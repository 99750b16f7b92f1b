package br.com.mellero.coletor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.mellero.coletor.bean.Usuario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRoomTest {

    @After
    public void fecha() {
        DatabaseRoom.reset();
    }

    /**
     * O arquivo criado pela base passa na verificação de esquema do Room (validateMigration), que
     * só roda ao migrar: a versão gravada é baixada para 31 e a base reaberta com uma migração vazia.
     */
    @Test
    public void esquemaCriadoPassaNaVerificacaoDoRoom() {
        Context contexto = RuntimeEnvironment.getApplication();
        DatabaseRoom base = Room.databaseBuilder(contexto, DatabaseRoom.class, "esquema.db").allowMainThreadQueries().build();
        base.getOpenHelper().getWritableDatabase();
        base.close();

        SQLiteDatabase arquivo = SQLiteDatabase.openDatabase(contexto.getDatabasePath("esquema.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        arquivo.setVersion(31);
        arquivo.close();

        DatabaseRoom migrada = Room.databaseBuilder(contexto, DatabaseRoom.class, "esquema.db").allowMainThreadQueries()
                .addMigrations(new Migration(31, 32) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                }).build();
        assertEquals(32, migrada.getOpenHelper().getWritableDatabase().getVersion());
        migrada.close();
    }

    /**
     * Uma instância por aplicativo no arquivo COLETOR.s3db; reset fecha a instância e a próxima
     * chamada reabre o arquivo (o que DatabaseUtil.restauraBase precisa após trocar o arquivo).
     */
    @Test
    public void instanciaUnicaEReaberturaAposReset() {
        Context contexto = RuntimeEnvironment.getApplication();
        DatabaseRoom base = DatabaseRoom.getDatabase(contexto);
        assertSame(base, DatabaseRoom.getDatabase(contexto));

        Usuario usuario = new Usuario();
        usuario.setId(7);
        usuario.setNome("ANA");
        base.usuarioDao().insert(usuario);
        assertTrue(contexto.getDatabasePath("COLETOR.s3db").exists());

        DatabaseRoom.reset();
        assertFalse(base.isOpen());
        DatabaseRoom reaberta = DatabaseRoom.getDatabase(contexto);
        assertNotSame(base, reaberta);
        assertEquals("ANA", reaberta.usuarioDao().get().getNome());
    }
}
