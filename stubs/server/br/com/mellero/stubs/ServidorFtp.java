package br.com.mellero.stubs;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Stand-in do servidor FTP que recebe os logs e os backups enviados pela tela de configurações
 * (FTPUtil): Apache FtpServer em 127.0.0.1, porta livre, um usuário com escrita numa pasta
 * temporária.
 */
public class ServidorFtp {

    private final FtpServer servidor;
    private final Listener ouvinte;
    private final File pasta;

    public ServidorFtp(String usuario, String senha) throws IOException, FtpException {
        pasta = Files.createTempDirectory("coletor-ftp").toFile();

        DataConnectionConfigurationFactory dados = new DataConnectionConfigurationFactory();
        dados.setPassiveAddress("127.0.0.1");
        ListenerFactory fabricaOuvinte = new ListenerFactory();
        fabricaOuvinte.setServerAddress("127.0.0.1");
        fabricaOuvinte.setPort(0);
        fabricaOuvinte.setDataConnectionConfiguration(dados.createDataConnectionConfiguration());
        ouvinte = fabricaOuvinte.createListener();

        UserManager usuarios = new PropertiesUserManagerFactory().createUserManager();
        BaseUser conta = new BaseUser();
        conta.setName(usuario);
        conta.setPassword(senha);
        conta.setHomeDirectory(pasta.getAbsolutePath());
        conta.setAuthorities(Collections.singletonList(new WritePermission()));
        usuarios.save(conta);

        FtpServerFactory fabrica = new FtpServerFactory();
        fabrica.addListener("default", ouvinte);
        fabrica.setUserManager(usuarios);
        servidor = fabrica.createServer();
        servidor.start();
    }

    /** Porta real, conhecida depois do início. */
    public int getPorta() {
        return ouvinte.getPort();
    }

    /** Pasta raiz do usuário, onde os arquivos enviados aparecem. */
    public File getPasta() {
        return pasta;
    }

    public void para() {
        servidor.stop();
    }
}
