/*
 * Wraps a single public list of guid strings, which is null until assigned and keeps the order it
 * is given.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class LevelSort {
    public List<String> guids;
}
