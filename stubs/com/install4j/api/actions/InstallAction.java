// Stand-in for the install4j API.
package com.install4j.api.actions;

public interface InstallAction {
}
