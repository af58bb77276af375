/*
 * Mode flags for list loading: 2 loads more data, 1 refreshes.
 */
package cn.dradafen.www.manager;

public class RefreshParams {
    public static final int LOAD_DATA=2;
    public static final int REFRESH_DATA=1;
}
