/*
 * Opens a session on one database that serves a single AreaCode DAO. The constructor builds that
 * DAO from the AreaCodeDao entry in the config map, which must be present. clear() empties this
 * session's cache of loaded AreaCode objects.
 */
package cn.dradafen.www.view.modle.daoarea;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the area-code database (one table, AreaCode).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig areaCodeDaoConfig;

    private final AreaCodeDao areaCodeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Works on a clone of the map's config, so the identity scope set up below and emptied by
        // clear() belongs to this session's copy and not to the map entry.
        areaCodeDaoConfig = daoConfigMap.get(AreaCodeDao.class).clone();
        areaCodeDaoConfig.initIdentityScope(type);

        areaCodeDao = new AreaCodeDao(areaCodeDaoConfig, this);

        // Registering lets the base session's entity-class methods route AreaCode objects to this
        // DAO.
        registerDao(AreaCode.class, areaCodeDao);
    }

    public void clear() {
        areaCodeDaoConfig.clearIdentityScope();
    }

    public AreaCodeDao getAreaCodeDao() {
        return areaCodeDao;
    }

}
