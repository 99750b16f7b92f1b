package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.Usuario;

public interface UsuarioDAO {

    /**
     * O usuário gravado no aparelho (a base guarda só o usuário da sessão), ou null.
     */
    Usuario get();

    /**
     * Busca pelo código de vendedor (COD_VEND).
     */
    Usuario buscaPorCodigo(String codigo);

    /**
     * Login local: usuário com este número e esta senha, ou null.
     */
    Usuario tentaLogin(String codigo, String senha);

    /**
     * Substitui o usuário de mesmo código, se houver.
     */
    long insert(Usuario usuario);

    void deleteAll();
}
