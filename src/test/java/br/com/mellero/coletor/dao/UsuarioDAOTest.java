/*
 * Checks the local login on the user table. An online login stores the user through
 * DatabaseUtil.limpaDadosUsuario, which replaces any earlier user. tentaLogin must match both
 * number and password. A later insert with the same id replaces the row, so only the new password
 * works. The database is reset after the test.
 */
package br.com.mellero.coletor.dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.database.DatabaseUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UsuarioDAOTest {

    private DatabaseRoom db;

    @Before
    public void abre() {
        db = DatabaseRoom.getDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void fecha() {
        DatabaseRoom.reset();
    }

    /**
     * Login uses the number and the password. The type is "S" and the seller name is "VENDEDOR "
     * plus the code.
     */
    private Usuario usuario(int codigo, int numero, String senha) {
        Usuario usuario = new Usuario();
        usuario.setId(codigo);
        usuario.setNumero(numero);
        usuario.setSenha(senha);
        usuario.setTipo("S");
        usuario.setNomeVendedor("VENDEDOR " + codigo);
        return usuario;
    }

    /**
     * O login online grava o usuário com DatabaseUtil.limpaDadosUsuario; depois o login local
     * confere número e senha, e a sincronia parcial regrava o mesmo usuário sem apagar.
     */
    @Test
    public void loginLocalPorNumeroESenha() {
        // A user left over from an earlier session.
        db.usuarioDao().insert(usuario(3, 30, "antiga"));

        // After this call user 3 can no longer log in, and user 5 is stored.
        DatabaseUtil.limpaDadosUsuario(db, usuario(5, 12, "segredo"));

        // The previous user's credentials no longer log in.
        assertNull(db.usuarioDao().tentaLogin("30", "antiga"));
        Usuario logado = db.usuarioDao().tentaLogin("12", "segredo");
        assertEquals(Integer.valueOf(5), logado.getId());
        assertEquals("S", logado.getTipo());
        // A wrong password returns null.
        assertNull(db.usuarioDao().tentaLogin("12", "errada"));
        // A wrong number returns null.
        assertNull(db.usuarioDao().tentaLogin("13", "segredo"));
        // buscaPorCodigo takes the code as a String.
        assertEquals("VENDEDOR 5", db.usuarioDao().buscaPorCodigo("5").getNomeVendedor());

        // The same id 5 arrives again from the partial sync. The row is replaced, so "nova" works
        // and "segredo" no longer does.
        db.usuarioDao().insert(usuario(5, 12, "nova"));
        assertEquals("nova", db.usuarioDao().get().getSenha());
        assertNull(db.usuarioDao().tentaLogin("12", "segredo"));

        db.usuarioDao().deleteAll();
        // After deleteAll, get() returns null.
        assertNull(db.usuarioDao().get());
    }
}
