package br.com.mellero.coletor.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.mellero.coletor.bean.Cliente;

import java.util.List;

@Dao
public interface ClienteDAO {

    @Insert
    long insert(Cliente cliente);

    @Update
    int update(Cliente cliente);

    @Insert
    long[] insertAll(List<Cliente> clienteList);

    @Insert
    void insertAll(Cliente... clienteList);

    @Update
    int updateAll(List<Cliente> clienteList);

    @Delete
    void delete(Cliente cliente);

    @Query("SELECT * from cliente where ID = :id")
    public Cliente get(String id);


    /**
     * The LIKE pattern is used as given, so any % wildcards must come with the caller's nome.
     */
    @Query("SELECT * FROM cliente c where c.NOME LIKE :nome and c.SITUACAO = :situacao order by c.NOME ASC")
    List<Cliente> pesquisaClientes(String nome,Integer situacao);

    @Query("SELECT * FROM cliente c where c.NOME LIKE :nome and c.SITUACAO = :situacao order by c.NOME ASC limit :limite")
    List<Cliente> pesquisaClientes(String nome,Integer situacao,Integer limite);


    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT MAX(ID) as id FROM cliente")
    public  Integer getUltimoId();

    @Query("SELECT * FROM cliente WHERE ( ID = (SELECT MAX(ID) FROM cliente) ) ")
    public Cliente getCod_cli(Integer cod_cli);

    @Query("select * from Cliente where NOME = :nome_cli")
    public Cliente getNome_cli(String nome_cli);

    /**
     * The query can return up to 20 rows, but Room maps only the first, or null when no phone
     * matches.
     */
    @Query("select * from CLIENTE where ( select count(*) from CLIENTETELEFONE  where CLIENTETELEFONE.NUMEROTELEFONE like :telefone and CLIENTETELEFONE.FK_ID_CLIENTE=CLIENTE.ID ) > 0 order by cliente.NOME LIMIT 20")
    public Cliente getClienteTelefone(String telefone);


    @Query("select * from CLIENTE where CGC = :cgcDigitado")
    public Cliente buscaPorCgc(String cgcDigitado);

    /**
     * ENVIADO '2' marks pending sync. Keep this filter equal to getClientesSincroniaPendente so
     * the count matches the list.
     */
    @Query("select count(*) from CLIENTE  where CLIENTE.ENVIADO = '2'  ")
    public Integer getQuantidadeClientesPendentes();

    @Query("select * from CLIENTE  where CLIENTE.ENVIADO = '2' order by CLIENTE.ID ASC ")
    public List<Cliente> getClientesSincroniaPendente();


    /**
     * IFNULL makes an empty table yield 1. With MAX(ID) of 41 it yields 42.
     */
    @Query("SELECT IFNULL(MAX(ID),0)+1 as id FROM cliente  ")
    public Integer getProximoId();

    @Query("DELETE FROM cliente")
    public void deleteAll();

}
