package br.com.mellero.coletor.database;

import android.content.Context;

import br.com.mellero.base.annotation.ChavePrimaria;
import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.util.AbstractDatabaseUtil;
import br.com.mellero.coletor.bean.Usuario;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseUtil extends AbstractDatabaseUtil {


    /**
     * The copy is always written as COLETOR.s3db, whatever nomeBanco is. The old database is
     * removed only by nomeBanco.
     */
    public static void restauraBase(Context context, String nomeBanco, File arquivo) throws IOException {
        File diretorioBase = new File("/data/data/" + context.getApplicationContext().getPackageName() + "/databases");
        // Deleting through the context also removes the database's journal files before the new
        // file is written.
        context.deleteDatabase(nomeBanco);
        File novaBase = new File((diretorioBase.getAbsolutePath() + "/COLETOR.s3db"));
        novaBase.createNewFile();

        byte[] buffer = new byte[1024];
        int length;

        try (OutputStream myOutput = new FileOutputStream(novaBase);
             InputStream myInput = new FileInputStream(arquivo)) {
            // The file is copied in 1 KB chunks until read returns -1 at end of stream.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
        // This runs only after the copy has been flushed and both streams closed.
        DatabaseRoom.reset();
    }


    /**
     * Copies the asset into the databases folder once. An existing file is never overwritten, so a
     * changed asset does not replace an installed base.
     */
    public static void copyDataBase(Context context, String dbName) throws IOException {
        InputStream myInput = context.getAssets().open(dbName);

        File diretorioBase = new File("/data/data/" + context.getApplicationContext().getPackageName() + "/databases");
        File arquivoBase = new File((diretorioBase.getAbsolutePath() + "/" + dbName));


        if (!diretorioBase.exists()) {
            diretorioBase.mkdirs();
        }

        if (arquivoBase.exists()) {
            System.out.println("Não foi necessário copiar a base.");
            myInput.close();
            return;
        }

        arquivoBase.createNewFile();

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(arquivoBase);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }


    /**
     * Only methods declared on the runtime class are searched, not inherited ones. The annotated
     * method is invoked with no arguments and its result is cast to Integer. Returns null when
     * none is found or every invocation fails.
     */
    public static Integer getChavePrimaria(AbstractBean objeto){
        List<Method> allMethods = new ArrayList<Method>(Arrays.asList(objeto.getClass().getDeclaredMethods()));
        for (Method method : allMethods) {
            if(method.isAnnotationPresent(ChavePrimaria.class)){
                try {
                    return (Integer) method.invoke(objeto);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Itera sobre duas listas de objetos, compara os objetos recebidos com os objetos já existentes,
     * distribui os objetos nas listas de atualizar e inserir, utilizando a chave primária para comparar.
     *
     * @param existentes A lista de objetos existentes
     * @param recebidos A lista de objetos recebidos
     * @return Map com duas lista, objetos para atualizar e inserir
     */

    public static Map<String, List<? extends AbstractBean>> getInserirAtualizar(List existentes, List recebidos){

        List<AbstractBean> atualizar = new ArrayList();
        List<AbstractBean> inserir = new ArrayList();
        lista:
        for (AbstractBean recebido : (List<AbstractBean>)recebidos) {
            for (AbstractBean existente : (List<AbstractBean>) existentes) {
                // The lists are compared pairwise by primary key, which costs received × existing
                // comparisons.
                if(DatabaseUtil.getChavePrimaria(recebido).equals(DatabaseUtil.getChavePrimaria(existente))){
                    atualizar.add(recebido);
                    System.out.println("Inseriu um existente");
                    // The scan stops at the first match, so repeated keys in existentes do not add
                    // a received object twice.
                    continue lista;
                }
            }
            inserir.add(recebido);
            System.out.println("Inseriu um novo");
        }

        // Both keys are always present, even when their lists are empty.
        Map<String, List<? extends AbstractBean>> mapa = new HashMap<>();
        mapa.put("atualizar",atualizar);
        mapa.put("inserir",inserir);

        return mapa;
    }

    /**
     *  Limpa os dados que não pertecem ao usuário no aparelho
     *
     * @param db Instância do banco
     * @param usuario Usuario que vai ficar na base
     */

    public static void limpaDadosUsuario(DatabaseRoom db, Usuario usuario){
        // The given user is inserted right after the wipe, so only that user remains. Each
        // deleteAll commits on its own, so a failure partway leaves the earlier tables already
        // cleared.
        db.usuarioDao().deleteAll();
        db.usuarioDao().insert(usuario);
        db.coletaMestreDAO().deleteAll();
        db.coletaDetalheDAO().deleteAll();
        db.conferenciaNotasDAO().deleteAll();
        db.conferenciaNotasProdutosDAO().deleteAll();
        db.conferenciaDAO().deleteAll();
        db.conferenciaValidadeDAO().deleteAll();
        db.coletaValidadeDAO().deleteAll();
        db.produtoDAO().deleteAll();
        db.vendedorDAO().deleteAll();
        db.registradorSincroniaDAO().deleteAll();
        db.orcamentoDao().deleteAll();
        db.produtoOrcamentoDAO().deleteAll();
    }


    /**
     * Limpa os usuários da base de dados local do Coletor.
     * @param db Instância do banco
     */

    public static void limpaDados(DatabaseRoom db){
        db.usuarioDao().deleteAll();
    }

}
