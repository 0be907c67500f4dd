/*
 * Projectile that turns toward the player when it first acts and then flies straight on at 3 a
 * cycle; it is removed at the bottom or a side edge, not at the top edge it starts on.
 */
public class TargetingProjectile extends Projectile
{
    boolean aimed = false;

    @Override
    public void act()
    {
        if (!aimed)
        {
            Player player = getWorld().getObjects(Player.class).get(0);
            turnTowards(player.getX(), player.getY());
            aimed = true;
        }
        move(3);
        if (getY() >= getWorld().getHeight() - 1 || getX() <= 0 || getX() >= getWorld().getWidth() - 1)
        {
            getWorld().removeObject(this);
        }
    }
}
