/*
 * Builds and holds one greenDAO DAO for each of 13 entity types and registers them with the
 * session. The constructor works in three passes. First it clones each DaoConfig from the master's
 * map and sets its identity scope. Next it builds each DAO on its cloned config and this session.
 * Last it maps every entity class to its DAO. Callers reach a DAO through its getter or through
 * the session's generic calls, which look the DAO up by entity class. clear() drops the cached
 * entities held in every config.
 */
package cn.dradafen.www.view.modle.dao;

import cn.dradafen.www.view.modle.CompanyConfigs;
import cn.dradafen.www.view.modle.CompanyConfigsDao;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.OrderListTable;
import cn.dradafen.www.view.modle.OrderListTableDao;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuDao;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProColorsDao;
import cn.dradafen.www.view.modle.ProProperties;
import cn.dradafen.www.view.modle.ProPropertiesDao;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProSizesDao;
import cn.dradafen.www.view.modle.Express;
import cn.dradafen.www.view.modle.ExpressDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.modle.UsersBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of DaoMaster2: one DAO per table of the per-user database.
 */
public class DaoSession2 extends AbstractDaoSession {

    /**
     * Each config here is this session's own clone, so its identity-scope cache is separate from
     * those of other sessions built from the same map.
     */
    private final DaoConfig companyConfigsDaoConfig;
    private final DaoConfig goodsinfoDaoConfig;
    private final DaoConfig shopDaoConfig;
    private final DaoConfig customerDaoConfig;
    private final DaoConfig payDaoConfig;
    private final DaoConfig orderListTableDaoConfig;
    private final DaoConfig skuDaoConfig;
    private final DaoConfig picDictSaveDaoConfig;
    private final DaoConfig proColorsDaoConfig;
    private final DaoConfig proPropertiesDaoConfig;
    private final DaoConfig proSizesDaoConfig;
    private final DaoConfig expressDaoConfig;
    private final DaoConfig usersBeanDaoConfig;

    /**
     * The DAOs are final and built once in the constructor, so each getter returns the same
     * instance for the life of the session.
     */
    private final CompanyConfigsDao companyConfigsDao;
    private final GoodsinfoDao goodsinfoDao;
    private final ShopDao shopDao;
    private final CustomerDao customerDao;
    private final PayDao payDao;
    private final OrderListTableDao orderListTableDao;
    private final SkuDao skuDao;
    private final PicDictSaveDao picDictSaveDao;
    private final ProColorsDao proColorsDao;
    private final ProPropertiesDao proPropertiesDao;
    private final ProSizesDao proSizesDao;
    private final ExpressDao expressDao;
    private final UsersBeanDao usersBeanDao;

    /**
     * Every DAO class named below needs an entry in daoConfigMap. Map.get returns null for a
     * missing entry, and the clone call then throws NullPointerException.
     */
    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass keeps db, and registerDao below fills its entity-to-DAO map.
        super(db);

        // Cloning leaves the master's shared config untouched. initIdentityScope then sets up this
        // copy's cache as type decides: IdentityScopeType.Session gives a cache, and None gives
        // none.
        companyConfigsDaoConfig = daoConfigMap.get(CompanyConfigsDao.class).clone();
        companyConfigsDaoConfig.initIdentityScope(type);
        goodsinfoDaoConfig = daoConfigMap.get(GoodsinfoDao.class).clone();
        goodsinfoDaoConfig.initIdentityScope(type);
        shopDaoConfig = daoConfigMap.get(ShopDao.class).clone();
        shopDaoConfig.initIdentityScope(type);
        customerDaoConfig = daoConfigMap.get(CustomerDao.class).clone();
        customerDaoConfig.initIdentityScope(type);
        payDaoConfig = daoConfigMap.get(PayDao.class).clone();
        payDaoConfig.initIdentityScope(type);
        orderListTableDaoConfig = daoConfigMap.get(OrderListTableDao.class).clone();
        orderListTableDaoConfig.initIdentityScope(type);
        skuDaoConfig = daoConfigMap.get(SkuDao.class).clone();
        skuDaoConfig.initIdentityScope(type);
        picDictSaveDaoConfig = daoConfigMap.get(PicDictSaveDao.class).clone();
        picDictSaveDaoConfig.initIdentityScope(type);
        proColorsDaoConfig = daoConfigMap.get(ProColorsDao.class).clone();
        proColorsDaoConfig.initIdentityScope(type);
        proPropertiesDaoConfig = daoConfigMap.get(ProPropertiesDao.class).clone();
        proPropertiesDaoConfig.initIdentityScope(type);
        proSizesDaoConfig = daoConfigMap.get(ProSizesDao.class).clone();
        proSizesDaoConfig.initIdentityScope(type);
        expressDaoConfig = daoConfigMap.get(ExpressDao.class).clone();
        expressDaoConfig.initIdentityScope(type);
        // The same clone-and-scope step repeats for all 13 configs. A new table needs its config
        // here, its DAO below and its registration after that, in that order.
        usersBeanDaoConfig = daoConfigMap.get(UsersBeanDao.class).clone();
        usersBeanDaoConfig.initIdentityScope(type);

        // Configs must be scoped before this point, since each DAO takes its config as it stands.
        // Passing this links each DAO back to the session.
        companyConfigsDao = new CompanyConfigsDao(companyConfigsDaoConfig, this);
        goodsinfoDao = new GoodsinfoDao(goodsinfoDaoConfig, this);
        shopDao = new ShopDao(shopDaoConfig, this);
        customerDao = new CustomerDao(customerDaoConfig, this);
        payDao = new PayDao(payDaoConfig, this);
        orderListTableDao = new OrderListTableDao(orderListTableDaoConfig, this);
        skuDao = new SkuDao(skuDaoConfig, this);
        picDictSaveDao = new PicDictSaveDao(picDictSaveDaoConfig, this);
        proColorsDao = new ProColorsDao(proColorsDaoConfig, this);
        proPropertiesDao = new ProPropertiesDao(proPropertiesDaoConfig, this);
        proSizesDao = new ProSizesDao(proSizesDaoConfig, this);
        expressDao = new ExpressDao(expressDaoConfig, this);
        usersBeanDao = new UsersBeanDao(usersBeanDaoConfig, this);

        // Registering by entity class lets generic session calls such as insert(entity) find the
        // right DAO from entity.getClass(). An entity class left out here can be used only through
        // its DAO getter.
        registerDao(CompanyConfigs.class, companyConfigsDao);
        registerDao(Goodsinfo.class, goodsinfoDao);
        registerDao(Shop.class, shopDao);
        registerDao(Customer.class, customerDao);
        registerDao(Pay.class, payDao);
        registerDao(OrderListTable.class, orderListTableDao);
        registerDao(Sku.class, skuDao);
        registerDao(PicDictSave.class, picDictSaveDao);
        registerDao(ProColors.class, proColorsDao);
        registerDao(ProProperties.class, proPropertiesDao);
        registerDao(ProSizes.class, proSizesDao);
        registerDao(Express.class, expressDao);
        registerDao(UsersBean.class, usersBeanDao);
    }

    /** Clears the identity scope of every DAO, so later loads read the database again. */
    public void clear() {
        // This only empties in-memory caches. Database rows are not touched, and the DAOs stay
        // usable afterwards.
        companyConfigsDaoConfig.clearIdentityScope();
        goodsinfoDaoConfig.clearIdentityScope();
        shopDaoConfig.clearIdentityScope();
        customerDaoConfig.clearIdentityScope();
        payDaoConfig.clearIdentityScope();
        orderListTableDaoConfig.clearIdentityScope();
        skuDaoConfig.clearIdentityScope();
        picDictSaveDaoConfig.clearIdentityScope();
        proColorsDaoConfig.clearIdentityScope();
        proPropertiesDaoConfig.clearIdentityScope();
        proSizesDaoConfig.clearIdentityScope();
        expressDaoConfig.clearIdentityScope();
        usersBeanDaoConfig.clearIdentityScope();
    }

    /**
     * The getters below return the DAOs built in the constructor. None of them can be null, since
     * the constructor assigns each field.
     */
    public CompanyConfigsDao getCompanyConfigsDao() {
        return companyConfigsDao;
    }

    public GoodsinfoDao getGoodsinfoDao() {
        return goodsinfoDao;
    }

    public ShopDao getShopDao() {
        return shopDao;
    }

    public CustomerDao getCustomerDao() {
        return customerDao;
    }

    public PayDao getPayDao() {
        return payDao;
    }

    public OrderListTableDao getOrderListTableDao() {
        return orderListTableDao;
    }

    public SkuDao getSkuDao() {
        return skuDao;
    }

    public PicDictSaveDao getPicDictSaveDao() {
        return picDictSaveDao;
    }

    public ProColorsDao getProColorsDao() {
        return proColorsDao;
    }

    public ProPropertiesDao getProPropertiesDao() {
        return proPropertiesDao;
    }

    public ProSizesDao getProSizesDao() {
        return proSizesDao;
    }

    public ExpressDao getExpressDao() {
        return expressDao;
    }

    /**
     * usersBeanDao persists UsersBean, the same bean type that UserInfo uses for its shops list.
     */
    public UsersBeanDao getUsersBeanDao() {
        return usersBeanDao;
    }

}
