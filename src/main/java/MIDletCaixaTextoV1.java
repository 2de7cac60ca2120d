import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public final class MIDletCaixaTextoV1 extends MIDlet implements CommandListener {
    private Display display;
    private TextBox ecrãTexto;
    private Command cmdSair, cmdLimpar, cmdPreencher;
    /**
     * Serves as both the initial and the refill text, so it must stay within the box's
     * 255-character limit, or the TextBox constructor throws IllegalArgumentException.
     */
    private String mensagem = "Uma MIDlet para exemplificar o uso de comandos."; 
    
    public MIDletCaixaTextoV1(){
        String titulo = "Um ecrã muito simples...";

        //Objeto display que representa o Display principal do dispositivo
        display = Display.getDisplay(this);

        //Define os atributos do ecrã texto
        ecrãTexto = new TextBox(titulo, mensagem, 255, TextField.ANY);

        //Criação dos comandos
        cmdSair = new Command("Sair", Command.EXIT, 0);
        cmdLimpar = new Command("Limpar", "Limpar a caixa de texto", Command.SCREEN, 0); 
        cmdPreencher = new Command("Preencher", "Preencher a caixa de texto", Command.SCREEN, 1); 

        //Associa os comandos ao ecrã
        ecrãTexto.addCommand(cmdSair);
        ecrãTexto.addCommand(cmdLimpar);
        ecrãTexto.addCommand(cmdPreencher);

        //Associa o listener dos comandos que definirá o comportamento das ações por estes associado
        ecrãTexto.setCommandListener(this);
    }
    
    @Override
    public void startApp() {
        //Definição do componente visual principal do Displayable igual a ecrãTexto
        display.setCurrent(ecrãTexto);
    }

    @Override
    public void pauseApp() {
    }

    @Override
    public void destroyApp(boolean unconditional) {
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Reference comparison works because these are the exact Command instances added in the
        // constructor.
        if (command == cmdSair) {
            // The application manager will not call destroyApp after this, so cleanup placed there
            // does not run on Sair.
            notifyDestroyed();
        } else if (command == cmdLimpar){
            ecrãTexto.setString("");
        } else if (command == cmdPreencher) {
            ecrãTexto.setString(mensagem);
        }
    }
    
}
