// Stand-in for the install4j runtime: the scripts' base, and the installer's call of one.
package com.install4j.runtime.installer.helper;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;

public abstract class Script {
    protected abstract Object evaluate(Object[] parameterValues) throws Exception;

    /** Evaluates the script class named by args[0] with a context and an action; prints the result. */
    public static void main(String[] args) throws Exception {
        Script script = (Script) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        System.out.println(script.evaluate(new Object[] {new InstallerContext() {}, new InstallAction() {}}));
    }
}
