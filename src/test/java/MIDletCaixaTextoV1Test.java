/*
 * Runs MIDletCaixaTextoV1 in the headless MicroEmulator and checks its text box screen and
 * commands. Setup launches the MIDlet, then polls until a new instance of that class shows a
 * screen, keeping the MIDlet, its display access and the TextBox in fields. Tests find commands by
 * label on the current UI and fire them through the display, as a key press would.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class MIDletCaixaTextoV1Test {
    private static final String MENSAGEM = "Uma MIDlet para exemplificar o uso de comandos.";
    private MIDlet midlet;
    private DisplayAccess display;
    private TextBox ecrã;

    @Before
    public void start() throws InterruptedException {
        // Records the MIDlet current before launch, so an instance left by an earlier test is not
        // taken for the new one.
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MIDletCaixaTextoV1"});
        // Polls at most 100 times with 50 ms sleeps, about five seconds, and stops once the screen
        // is found.
        for (int i = 0; i < 100 && ecrã == null; i++) {
            midlet = MIDletBridge.getCurrentMIDlet();
            if (midlet != before && midlet instanceof MIDletCaixaTextoV1) {
                display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
                ecrã = (TextBox) display.getCurrent();
            }
            if (ecrã == null) Thread.sleep(50);
        }
        assertNotNull("the MIDlet showed no screen", ecrã);
    }

    /**
     * Matches the exact label among the current screen's commands, and fails the test if none
     * matches.
     */
    private Command command(String label) {
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getLabel().equals(label)) return command;
        }
        throw new AssertionError("no command " + label);
    }

    private void press(String label) {
        display.commandAction(command(label), ecrã);
    }

    @Test
    public void startShowsTheMessageWithItsCommands() {
        assertEquals("Um ecrã muito simples...", ecrã.getTitle());
        assertEquals(MENSAGEM, ecrã.getString());
        // command throws for a missing label, so this loop checks that all three commands exist.
        for (String label : new String[] {"Sair", "Limpar", "Preencher"}) command(label);
    }

    @Test
    public void preencherPutsTheMessageBack() {
        ecrã.setString("outro texto");
        press("Preencher");
        assertEquals(MENSAGEM, ecrã.getString());
    }

    @Test
    public void limparEmptiesTheBox() {
        ecrã.setString("outro texto");
        press("Limpar");
        assertEquals("", ecrã.getString());
    }

    @Test
    public void sairEndsTheMIDlet() {
        press("Sair");
        // After Sair, the bridge should no longer report this MIDlet as current.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
