/*
 * Removes two jar files and the application's driver folder by launching separate sudo rm -rf
 * processes. Each process is started without waiting or checking its exit code, so the removals
 * may overlap and true only means the launches did not throw.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_4 extends Script {
    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        try {
            
            
            // Each jar removal has its own catch, so a failed launch prints a trace and the next
            // step still runs.
            try{
            new ProcessBuilder("sudo rm -rf /Applications/GoEpower.app/Contents/Resources/app/lib/jdic.jar".split(" ")).inheritIO().start();
            } catch (Exception e4){
                e4.printStackTrace();
            }
            
            try{
            new ProcessBuilder("sudo rm -rf /Applications/GoEpower.app/Contents/Resources/app/lib/jdic_stub.jar".split(" ")).inheritIO().start();
            } catch (Exception e4){
                e4.printStackTrace();
            }

            //driver folder of the installed application
            String installpath = "/Applications/GoEpower.app/Contents/Resources/app/driver/";
            
            // The command is split on single spaces, so a path containing a space would reach rm
            // as separate arguments.
            String deletecommand = "sudo rm -rf "+installpath;
            new ProcessBuilder(deletecommand.split(" ")).inheritIO().start();

        } catch (Exception e){
            // Only a failure to launch the driver folder removal reaches here and returns false.
            e.printStackTrace();
            return false;
        }
        
        return true;
    }



                        
    
    protected Object evaluate(Object[] parameterValues) throws Exception {
        // A wrong parameter type throws ClassCastException here, outside eval's catch.
        return PrimitiveWrapper.wrap(eval((InstallerContext) parameterValues[0], (InstallAction) parameterValues[1]));
    }


}
