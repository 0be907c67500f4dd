/**
 * Power-up that moves down, checks for the player and removes itself once deleteAfterActCycle is
 * set; collecting it passes 240 with "GroundPower" to the player.
 */
public class Groundflower extends PowerUps
{
    int duration = 240;

    @Override
    public void act()
    {
        moveDown();
        touchedByPlayer();
        if (deleteAfterActCycle)
        {
            getWorld().removeObject(this);
        }
    }
    
    @Override
    void collect()
    {
        Player player = getIntersectingObjects(Player.class).get(0);
        player.receivePowerUp(duration, "GroundPower");
    }
}
