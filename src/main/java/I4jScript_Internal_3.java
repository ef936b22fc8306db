import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_3 extends Script {
    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        try {
            
            
            String login = ""; //local login
            String printerName = "Advantage Laser Digital Color Laser"; //name for the printer on local machine
            String driverName = "Advantage Laser Digital Color Laser"; //name of driver in printer install package
            String spaceChar = "_SPACE_";
            
            
            
            
            
            //replace char "space" from strings
            printerName = printerName.replaceAll(" ", spaceChar).toString();
            driverName = driverName.replaceAll(" ", spaceChar).toString();
            
                        
            //run the bundled "install printer" script
            String command = "sudo /Applications/GoEpower.app/Contents/Resources/app/driver/installPrinter " + printerName + " " + driverName;

            

            // start only starts the process and does not wait for it or check its exit code, so
            // true means the command was launched, not that it succeeded.
            new ProcessBuilder(command.split(" ")).inheritIO().start();



        } catch (Exception e){

            e.printStackTrace();
            return false;
        }
        
        return true;
    }



     
    
    
    /**
     * Expects the context at index 0 and the action at index 1; the boolean result is wrapped as
     * an object.
     */
    protected Object evaluate(Object[] parameterValues) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) parameterValues[0], (InstallAction) parameterValues[1]));
    }


}
