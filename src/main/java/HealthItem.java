/**
 * Power-up that falls like the others; collecting it heals the player by one, up to the maximum.
 */
public class HealthItem extends PowerUps
{
    @Override
    void collect()
    {
        Player player = getIntersectingObjects(Player.class).get(0);
        player.receivePowerUp(0, "Heal");
    }
}
